/*
 * Converts order API payloads into domain order models: placed-order responses and single order
 * details become typed OrderDetails, and customer order lists become Order summaries. Each detail
 * entity is classified by the type id on its status as ecommerce, offline or reservation, and the
 * matching builder reads ids, numbers, prices, dates, items and addresses through small parse
 * helpers. Required fields that are missing raise ApiParseException, while optional ones map to
 * null. Ordered items are enriched with eSize.me scan ids and fit feedback, taken from the item
 * entity first and otherwise from caller-supplied product groups or eSize.me orders. The class
 * holds only its injected mappers and keeps no mutable state of its own.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.PlaceOrderResponse
import eu.welsalor.mobile.api.enp.model.customers.UserOrdersResponse
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeFeedbackEntity
import eu.welsalor.mobile.api.enp.model.esizeme.Feedback
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.StoreAddress
import eu.welsalor.mobile.domain.model.address.StoreAddressId
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeOrderId
import eu.welsalor.mobile.domain.model.esizeme.FitStatus
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.EsizeMeOrder
import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.OrderType
import eu.welsalor.mobile.domain.model.order.OrderedItem
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.size
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import org.threeten.bp.ZonedDateTime

/**
 * Missing required data surfaces as ApiParseException from the public entry points, so callers
 * handling server responses should be ready to catch it.
 */
@Suppress("TooManyFunctions")
class OrderDetailsMapper(
    private val productMapper: ProductMapper,
    private val customerAddressMapper: CustomerAddressMapper,
    private val transportMapper: TransportMethodMapper,
    private val imageUrlResolver: ImageUrlResolver,
    private val invoiceMapper: InvoiceDataMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val orderPricesMapper: OrderPricesMapper,
) {

    fun mapPlacedOrders(
        response: PlaceOrderResponse,
        summary: OrderSummary,
        paymentGroupName: String?,
    ): List<OrderDetails.Ecommerce> {
        // A null or empty element list is treated as a malformed response rather than as zero
        // placed orders.
        val elements = response.elements
        if (elements.isNullOrEmpty()) {
            throw ApiParseException("Invalid PlaceOrderResponse: elements=${response.elements}")
        }

        // Every element goes through mapEcommerce, which rejects any element whose status type is
        // not ecommerce; all elements share the summary's grouped items, which supply eSize.me
        // scan ids, and no eSize.me orders are passed.
        return elements.map { cartEntity ->
            mapEcommerce(
                entity = cartEntity,
                groupedItems = summary.groupedItems,
                paymentGroupName = paymentGroupName,
            )
        }
    }

    fun mapOrderDetails(
        entity: OrderDetailsEntity,
        esizeMeOrders: List<EsizeMeOrder>,
        paymentGroupName: String?,
    ): OrderDetails {
        // Offline is tested before ecommerce, and anything matching neither falls to
        // mapReservation, which throws unless the type is reservation, so an unknown or missing
        // type id ends in ApiParseException.
        return when {
            isOffline(entity) -> {
                mapOffline(
                    entity = entity,
                )
            }
            // Only this branch uses paymentGroupName and esizeMeOrders; the other two order types
            // carry no payment or eSize.me order data.
            isEcommerce(entity) -> {
                mapEcommerce(
                    entity = entity,
                    paymentGroupName = paymentGroupName,
                    esizeMeOrders = esizeMeOrders,
                )
            }
            else -> {
                mapReservation(
                    entity = entity,
                )
            }
        }
    }

    fun mapUserOrders(response: UserOrdersResponse): List<Order> {
        // A null element list yields an empty result, unlike mapPlacedOrders, but a single
        // malformed order makes the whole call throw.
        return response.elements.orEmpty().map { mapOrder(it) }
    }

    private fun mapEcommerce(
        entity: OrderDetailsEntity,
        groupedItems: List<ProductGroup> = emptyList(),
        paymentGroupName: String?,
        esizeMeOrders: List<EsizeMeOrder> = emptyList(),
    ): OrderDetails.Ecommerce {
        // Checked again here because mapPlacedOrders calls this directly without going through the
        // type dispatch.
        if (!isEcommerce(entity)) {
            throw ApiParseException(
                "frontendStatusId doesn't fit to ecommerce cart"
            )
        }

        // Null when the entity has no transport; the delivery time text comes from the embedded
        // point of sale and may itself be null.
        val transportMethod =
            entity.transport?.let {
                transportMapper.mapTransportMethod(
                    entity = it,
                    deliveryTimeDescription = entity.embedded?.pos?.deliveryTimeDescription,
                )
            }

        // mainOrderNumber keeps the bare number while orderNumber carries the sub-number suffix,
        // e.g. number 1001 with subNumber 2 gives 1001 and 1001-2.
        return OrderDetails.Ecommerce(
            id =
            parseDetailsId(entity),
            hash = parseDetailsHash(entity),
            mainOrderNumber = parseDetailsNumber(entity),
            orderNumber = parseDetailsNumberWithSuffix(entity),
            orderStatus = orderStatusMapper.toOrderStatus(entity.status),
            prices = orderPricesMapper.fromOrderDetails(entity) ?: throw ApiParseException("total == null"),
            orderedItems = mapItems(
                entity = entity,
                groupedItems = groupedItems,
                esizeMeOrders = esizeMeOrders,
            ),
            dateTime =
            if (entity.date.isNotNullOrBlank()) {
                // A null or blank date maps to null, but non-blank text that does not match the
                // shared formatter makes ZonedDateTime.parse throw DateTimeParseException rather
                // than ApiParseException.
                ZonedDateTime.parse(
                    entity.date,
                    DateTimeFormatters.formatter,
                )
            } else {
                null
            },
            paymentMethod =
                entity.payment?.let {
                    it.toPaymentMethod(
                        imageUrlResolver = imageUrlResolver,
                        paymentGroupName = paymentGroupName,
                    )
                },
            transportMethod = transportMethod,
            account =
                entity.accountAddress?.let {
                    // A missing account address and a null parser result both end in
                    // ApiParseException, so ecommerce details always carry an account.
                    customerAddressMapper.parseCompleteAccount(it)
                }
                    ?: throw ApiParseException("accountAddress was null or invalid"),
            transportAddress = mapAddress(entity),
            comment = entity.comment?.comment,
            canBeReturned = isReturnable(entity),
            invoiceData = invoiceMapper.toInvoiceData(entity.invoiceDataEntityList),
        )
    }

    /**
     * Offline orders require an embedded point of sale for the store and are always marked
     * returnable, whereas ecommerce returnability depends on the status id.
     */
    private fun mapOffline(entity: OrderDetailsEntity): OrderDetails.Offline {
        if (!isOffline(entity)) {
            throw ApiParseException("frontendStatusId doesn't fit to offline cart")
        }

        return OrderDetails.Offline(
            id = parseDetailsId(entity),
            orderNumber = parseDetailsNumberWithSuffix(entity),
            orderStatus = orderStatusMapper.toOrderStatus(entity.status),
            prices = orderPricesMapper.fromOrderDetails(entity) ?: throw ApiParseException("total == null"),
            orderedItems = mapItems(entity),
            dateTime =
            if (entity.date.isNotNullOrBlank()) {
                // Same date rule as the ecommerce builder: null or blank gives null, malformed
                // text throws.
                ZonedDateTime.parse(
                    entity.date,
                    DateTimeFormatters.formatter,
                )
            } else {
                null
            },
            canBeReturned = true,
            store = (entity.embedded
                    ?.pos
                    ?: throw ApiParseException("pos == null")).toStore(
                freeDays = emptySet(),
            ),
        )
    }

    /**
     * Reservations carry no payment, transport, account or returnability data; like offline orders
     * they require the embedded point of sale for the store.
     */
    private fun mapReservation(entity: OrderDetailsEntity): OrderDetails.Reservation {
        if (!isReservation(entity)) {
            throw ApiParseException("frontendStatusId doesn't fit to RaC cart")
        }

        return OrderDetails.Reservation(
            id = parseDetailsId(entity),
            orderNumber = parseDetailsNumberWithSuffix(entity),
            orderStatus = orderStatusMapper.toOrderStatus(entity.status),
            prices = orderPricesMapper.fromOrderDetails(entity)
                ?: throw ApiParseException("total == null"),
            orderedItems = mapItems(entity),
            store =
            (entity.embedded
                    ?.pos
                    ?: throw ApiParseException("pos == null")).toStore(
                freeDays = emptySet(),
            ),
            dateTime = if (entity.date.isNotNullOrBlank()) {
                ZonedDateTime.parse(
                    entity.date,
                    DateTimeFormatters.formatter,
                )
            } else {
                null
            },
        )
    }

    private fun parseDetailsId(entity: OrderDetailsEntity): OrderId {
        // The detail id is wrapped as it arrives, whereas parseOrderId converts the list entity's
        // id with toString.
        return entity.id?.let { OrderId(value = it) }
            ?: throw ApiParseException("id == null")
    }

    private fun parseOrderId(entity: eu.welsalor.mobile.api.enp.model.customers.OrderEntity): OrderId {
        return entity.id?.let { OrderId(value = it.toString()) }
            ?: throw ApiParseException("id == null")
    }

    private fun parseDetailsHash(entity: OrderDetailsEntity): OrderHash {
        // Detail entities expose the hash as uniqueHash; the list entity's counterpart is read by
        // parseOrderHash.
        return entity.uniqueHash?.let { OrderHash(value = it) }
            ?: throw ApiParseException("hash == null")
    }

    private fun parseOrderHash(entity: eu.welsalor.mobile.api.enp.model.customers.OrderEntity): OrderHash {
        return entity.hash?.let { OrderHash(value = it) }
            ?: throw ApiParseException("hash == null")
    }

    /**
     * Used only for mainOrderNumber; the suffixed form comes from parseDetailsNumberWithSuffix.
     */
    private fun parseDetailsNumber(entity: OrderDetailsEntity): String {
        return entity.number ?: throw ApiParseException("number == null")
    }

    private fun parseOrderNumber(entity: eu.welsalor.mobile.api.enp.model.customers.OrderEntity): String {
        val number = entity.number ?: throw ApiParseException("number == null")
        // A blank sub-number is ignored, so number 1001 with subNumber " " stays 1001 instead of
        // becoming "1001- ".
        return if (entity.subNumber.isNotNullOrBlank()) {
            "$number-${entity.subNumber}"
        } else {
            number
        }
    }

    /**
     * Same suffix rule as parseOrderNumber, applied to the detail entity type.
     */
    private fun parseDetailsNumberWithSuffix(entity: OrderDetailsEntity): String {
        val number = entity.number ?: throw ApiParseException("number == null")
        return if (entity.subNumber.isNotNullOrBlank()) {
            "$number-${entity.subNumber}"
        } else {
            number
        }
    }

    @Suppress("LongParameterList")
    private fun mapItems(
        entity: OrderDetailsEntity,
        groupedItems: List<ProductGroup> = emptyList(),
        esizeMeOrders: List<EsizeMeOrder> = emptyList(),
    ): List<OrderedItem> {
        // Elements without an embedded product are dropped rather than failing, so an order whose
        // items all lack products maps to an empty list; kept items still throw later if the
        // product mapper or the item total yields null.
        return entity.items
            ?.elements
            .orEmpty()
            .asSequence()
            .filter { it.embedded?.product != null }
            .map { mapOrderedItem(it, groupedItems, esizeMeOrders) }
            .toList()
    }

    private fun mapAddress(entity: OrderDetailsEntity): Address? {
        // Pickup at a point of sale needs a complete store address and throws on any missing
        // field, while other transport types get a postal address that falls back to null when
        // parsing fails.
        return if (isPosTransport(entity)) {
            mapStoreAddress(entity)
        } else {
            mapPostalAddressOrNull(entity)
        }
    }

    private fun mapStoreAddress(entity: OrderDetailsEntity): StoreAddress? {
        // No transport address yields null; once present, every field is mandatory and blank
        // strings count as missing, though company is only checked for null.
        return entity.transportAddress?.let { transportAddressEntity ->
            StoreAddress(
                id = transportAddressEntity.id?.let { StoreAddressId(it.toInt()) }
                    ?: throw ApiParseException("id is null or blank"),
                name =
                transportAddressEntity.company
                    ?: throw ApiParseException(
                        "name is null"
                    ),
                street =
                transportAddressEntity.street?.takeIf { it.isNotNullOrBlank() }
                    ?: throw ApiParseException(
                        "street is null or blank"
                    ),
                city =
                transportAddressEntity.city?.takeIf { it.isNotNullOrBlank() }?.let {
                    City.checkName(
                        it
                    )
                }
                    ?: throw ApiParseException("city is null or blank"),
                postCode =
                transportAddressEntity.postCode?.takeIf { it.isNotNullOrBlank() }?.let {
                    PostCode(
                        it
                    )
                }
                    ?: throw ApiParseException("postcode is null or blank"),
                houseNumber =
                transportAddressEntity.houseNumber?.takeIf { it.isNotNullOrBlank() }
                    ?: throw ApiParseException(
                        "house_number is null or blank"
                    ),
            )
        }
    }

    @Suppress("SwallowedException")
    private fun mapPostalAddressOrNull(entity: OrderDetailsEntity): PostalAddress? {
        // Catching only ApiParseException turns an unparsable delivery address into null instead
        // of failing the whole order; other exceptions still propagate.
        return try {
            entity.transportAddress?.let {
                customerAddressMapper.parseTransportPostalAddress(it)
            }
        } catch (e: ApiParseException) {
            null
        }
    }

    private fun mapOrder(entity: eu.welsalor.mobile.api.enp.model.customers.OrderEntity): Order {
        // Status name, status type id and item quantity are required; total and creation date are
        // optional, and a null isEsizeMeUsed counts as false.
        return Order(
            id =
            parseOrderId(entity),
            hash =
            parseOrderHash(entity),
            number = parseOrderNumber(entity),
            status =
            entity.embedded
                ?.status
                ?.name
                ?: throw ApiParseException("name == null"),
            type =
                entity.embedded
                    ?.status
                    ?.typeId
                    ?.let { OrderType.fromCode(value = it) }
                    ?: throw ApiParseException("typeId == null"),
            itemQuantity =
            entity.itemQuantity ?: throw ApiParseException("itemQuantity == null"),
            totalPrice =
            entity.total?.let { Money.of(value = it.toInt()) },
            dateTime =
            if (entity.createdAt.isNotNullOrBlank()) {
                // Same date rule as the detail builders, applied to createdAt.
                ZonedDateTime.parse(
                    entity.createdAt,
                    DateTimeFormatters.formatter,
                )
            } else {
                null
            },
            isEsizeMeUsed = entity.isEsizeMeUsed == true
        )
    }

    @Suppress("LongParameterList")
    private fun mapOrderedItem(
        entity: OrderDetailsEntity.Items.Element,
        productGroups: List<ProductGroup>,
        esizeMeOrders: List<EsizeMeOrder>,
    ): OrderedItem {
        // Null when the item has no product or no offer id, in which case findEsizeMeFeedback
        // returns null straight away.
        val product = entity.embedded?.product?.offerId?.let { OfferId(it.toInt()) }

        // Scan id priority: the first grouped cart item with the same offer id, then the
        // recommendation embedded in the item, otherwise null.
        val esizeMeScanId = productGroups
            .flatMap { productGroup ->
                productGroup.group
            }
            .firstOrNull { item ->
                item.product.offerId == product
            }
            ?.esizeMeScanId
            ?: entity.embedded?.esizeMeRecommendation?.scanId

        // Feedback embedded in the item wins; otherwise a matching eSize.me order supplies an id
        // with FitStatus.None.
        val esizeMeFeedback = entity.embedded?.esizeMeFeedback
            ?.let { mapEsizeMeFeedback(it) }
            ?: findEsizeMeFeedback(esizeMeOrders, product)

        // Hands the resolved eSize.me values to the overload that builds the item itself.
        return mapOrderedItem(entity, esizeMeScanId, esizeMeFeedback)
    }

    private fun findEsizeMeFeedback(
        esizeMeOrders: List<EsizeMeOrder>,
        offerId: OfferId?
    ): EsizeMeFeedback? {
        // Falls back to the eSize.me order recorded for the same offer, with no fit status yet
        offerId ?: return null
        // With several eSize.me orders for the same offer, only the first one in the list is used.
        return esizeMeOrders
            .firstOrNull { it.offerId == offerId }
            ?.let { EsizeMeFeedback(id = it.esizeMeOrderId, type = FitStatus.None) }
    }

    private fun mapOrderedItem(
        entity: OrderDetailsEntity.Items.Element,
        esizeMeScanId: String?,
        esizeMeFeedback: EsizeMeFeedback?,
    ): OrderedItem {
        val productEntity = entity.embedded?.product
        val product = productEntity?.let { productMapper.toProduct(it) }
        // Both checks are needed: the entity may lack a product, and the product mapper may still
        // return null for a product it cannot map.
        if (productEntity == null || product == null) {
            throw ApiParseException("product == null")
        }
        // The price is always Regular, built from the line total, and a missing total throws.
        return OrderedItem(
            product = product,
            size = productEntity.size(),
            productHash = entity.id.toString(),
            productPrice =
            entity.total
                ?.let { Money.of(it) }
                ?.let { ProductPrice.Regular(it) }
                ?: throw ApiParseException("total == null"),
            esizeMeFeedback = esizeMeFeedback,
            esizeMeScanId = esizeMeScanId
        )
    }

    private fun isEcommerce(entity: OrderDetailsEntity): Boolean {
        // All three type checks go through OrderType.fromCode on the status type id, so at most
        // one of them holds for a given entity.
        return OrderType.fromCode(value = entity.status?.typeId) == OrderType.Ecommerce
    }

    private fun isOffline(entity: OrderDetailsEntity): Boolean {
        return OrderType.fromCode(value = entity.status?.typeId) == OrderType.Offline
    }

    private fun isReservation(entity: OrderDetailsEntity): Boolean {
        return OrderType.fromCode(value = entity.status?.typeId) == OrderType.Reservation
    }

    private fun isReturnable(entity: OrderDetailsEntity): Boolean {
        val statusId = entity.status?.id
        // Only status ids 254 and 260 make an ecommerce order returnable; any other or missing
        // status id gives false.
        return statusId == 254 || statusId == 260
    }

    private fun isPosTransport(entity: OrderDetailsEntity): Boolean {
        // A missing transport or type code counts as not pickup, so mapAddress takes the postal
        // address path.
        val transportTypeCode = entity.transport?.type?.code
        return transportTypeCode == TRANSPORT_TYPE_CODE_STATIONARY_POINT
    }

    private fun mapEsizeMeFeedback(
        entity: EsizeMeFeedbackEntity,
    ): EsizeMeFeedback {
        // A missing id fails through requireNotNull with IllegalArgumentException, not
        // ApiParseException.
        val id = requireNotNull(entity.id) {
            "Esize.me feedback id cannot be null"
        }

        // Each known feedback value maps to the fit status of the same name; a null feedback or
        // any other value falls to FitStatus.None.
        return EsizeMeFeedback(
            id = EsizeMeOrderId(id),
            type =
            when (entity.feedback) {
                Feedback.Good -> FitStatus.Good
                Feedback.TooShort -> FitStatus.TooShort
                Feedback.TooLong -> FitStatus.TooLong
                Feedback.TooNarrow -> FitStatus.TooNarrow
                Feedback.TooWide -> FitStatus.TooWide
                Feedback.None -> FitStatus.None
                else -> FitStatus.None
            }
        )
    }

    private companion object {
        /**
         * Transport type code that marks pickup at a point of sale and selects the store address
         * mapping.
         */
        const val TRANSPORT_TYPE_CODE_STATIONARY_POINT = "pos"
    }
}
