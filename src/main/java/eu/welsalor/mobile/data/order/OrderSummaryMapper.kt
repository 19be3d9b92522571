/*
 * Turns a cart API response, plus optional per-group item responses, into a domain OrderSummary,
 * and throws ApiParseException whenever a required piece is missing or cannot be mapped.
 * createOrderSummary is the entry point. It resolves the transport method first and rejects
 * unsupported types with UnsupportedTransportException, then resolves the payment method and the
 * cart items with their grouping. It passes all of this to buildOrderSummary, which adds the
 * customer, the delivery address, promo codes and prices. The class keeps no state of its own
 * beyond its injected mappers and resolver, so calls do not depend on each other.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.api.enp.model.carts.CartItemEntity
import eu.welsalor.mobile.api.enp.model.carts.CartItemsResponse
import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.StoreAddress
import eu.welsalor.mobile.domain.model.address.StoreAddressId
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.UnsupportedTransportException
import eu.welsalor.mobile.domain.model.order.payment.PaymentFlowParams
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.utils.repositories.mappers.CartItemListMapper
import eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper
import eu.welsalor.mobile.utils.repositories.mappers.OrderPricesMapper
import eu.welsalor.mobile.utils.repositories.mappers.toDiscountPromoCode
import eu.welsalor.mobile.utils.repositories.mappers.toPaymentMethod
import eu.welsalor.mobile.utils.repositories.mappers.TransportMethodMapper

class OrderSummaryMapper(
    private val cartItemsMapper: CartItemListMapper,
    private val customerAddressMapper: CustomerAddressMapper,
    private val transportMapper: TransportMethodMapper,
    private val imageUrlResolver: ImageUrlResolver,
    private val orderPricesMapper: OrderPricesMapper,
) {
    /**
     * The transport type code decides the address shape: "pos" needs a delivery store, and any
     * other code, including a missing transport, needs a postal transport address.
     */
    private fun parseAddress(response: CartResponse): Address {
        return if (response.isPosDelivery()) {
            parseDeliveryStore(response)
        } else {
            parseTransportAddress(response)
        }
    }

    private fun parseTransportAddress(response: CartResponse): PostalAddress {
        return response.embedded?.transportAddress?.let {
            customerAddressMapper.parseTransportPostalAddress(it)
        }
            ?: throw ApiParseException("transportAddress is null")
    }

    /**
     * Every store field is required, and ifBlank turns blank street, city, postcode and house
     * number values into null, so "   " fails the same way as a missing value; name is only
     * checked for null, so a blank name passes.
     */
    private fun parseDeliveryStore(response: CartResponse): StoreAddress {
        val store = response.embedded?.deliveryPos
            ?: throw ApiParseException("deliveryPos is null")
        val id = store.id?.let(::StoreAddressId)
            ?: throw ApiParseException("id is null or blank")
        val name = store.name
            ?: throw ApiParseException("name is null")
        val street = store.street?.ifBlank { null }
            ?: throw ApiParseException("street is null or blank")
        val city = store.city?.ifBlank { null }?.let { City.checkName(it) }
            ?: throw ApiParseException("city is null or blank")
        val postCode = store.postcode?.ifBlank { null }?.let { PostCode(it) }
            ?: throw ApiParseException("postcode is null or blank")
        val number = store.houseNumber?.ifBlank { null }
            ?: throw ApiParseException("house_number is null or blank")
        return StoreAddress(
            id = id,
            name = name,
            houseNumber = number,
            street = street,
            postCode = postCode,
            city = city,
        )
    }

    private fun CartResponse.isPosDelivery(): Boolean {
        val transportType = embedded?.transport?.type

        // The comparison is exact and case-sensitive, so "POS" or a null transport or type counts
        // as non-store delivery.
        return transportType?.code == "pos"
    }

    /**
     * This is the fallback when no grouped response exists: every cart item is placed in one
     * group.
     */
    private fun List<CartItem>.toSingleProductGroup(): List<ProductGroup> {
        return listOf(ProductGroup(this))
    }

    /**
     * This returns null only when the receiver list itself is null, which lets the caller fall
     * back to a single group; an empty list gives an empty group list, not the fallback.
     */
    private fun List<CartItemsResponse>?.mapProductGroups(
        allCartItems: List<CartItem>,
    ): List<ProductGroup>? {
        return this?.map { response ->
            response.mapProductGroup(allCartItems)
        }
    }

    private fun CartItemsResponse.mapProductGroup(
        allCartItems: List<CartItem>,
    ): ProductGroup {
        return ProductGroup(
            group = this.items.map { item ->
                item.cartItem.matchCartItem(allCartItems, item.quantity)
            },
        )
    }

    /**
     * A grouped entity matches a flat cart item only when both the product id and the gross price
     * are equal, and a null priceGross matches nothing and throws. The first match wins and the
     * flat item is not removed, so several group entries can reuse the same item. The grouped
     * quantity replaces the flat one: a flat item with quantity 3 matched by an entry with
     * quantity 1 comes back with quantity 1.
     */
    private fun CartItemEntity.matchCartItem(
        cartItems: List<CartItem>,
        quantity: Int,
    ): CartItem {
        val match = cartItems.firstOrNull { candidate ->
            candidate.product.productId.value == productId &&
                priceGross != null &&
                candidate.price.value == priceGross
        } ?: throw ApiParseException(
            message = "Couldn't find grouped product with matching product_id $productId",
        )

        return match.copy(quantity = quantity)
    }

    private fun buildOrderSummary(
        response: CartResponse,
        transportMethod: TransportMethod,
        paymentMethod: PaymentMethod.Base,
        embedded: CartResponse.Embedded,
        groupedItems: List<ProductGroup>,
        paymentFlowParams: PaymentFlowParams,
    ): OrderSummary {
        // Named arguments are evaluated in written order, so a missing account address throws
        // before the delivery address or prices are parsed.
        return OrderSummary(
            transportMethod = transportMethod,
            paymentMethod = paymentMethod,
            paymentFlowParams = paymentFlowParams,
            customer = embedded.accountAddress?.let {
                customerAddressMapper.parseCustomer(it)
            } ?: throw ApiParseException("accountAddress == null"),
            comment = embedded.customerComment?.comment,
            transportAddress = parseAddress(response),
            groupedItems = groupedItems,
            promoCodes = response.promoCodes.orEmpty().mapNotNull { promoCodeDto ->
                promoCodeDto.toDiscountPromoCode()
            },
            prices = orderPricesMapper.fromCartResponse(response) ?: throw ApiParseException("prices invalid"),
        )
    }


    fun createOrderSummary(
        response: CartResponse,
        groupedItemsResponse: List<CartItemsResponse>?,
        paymentGroupName: String?,
        paymentFlowParams: PaymentFlowParams,
    ): OrderSummary {
        // Only embedded, transport group and transport are mandatory here; the delivery store is
        // optional at this point and only supplies its delivery time description.
        val embedded = response.embedded ?: throw ApiParseException("embedded == null ")
        val transportGroup = embedded.transportGroup ?: throw ApiParseException("transportGroup ==null")
        val transport = embedded.transport ?: throw ApiParseException("transport ==null")
        val deliveryPos = response.embedded?.deliveryPos
        val transportMethod = transportMapper.mapGroupTransportMethod(
            transportGroupEntity = transportGroup,
            transportEntity = transport,
            deliveryTimeDescription = deliveryPos?.deliveryTimeDescription,
        ) ?: throw ApiParseException("transportMethod was null or invalid")
        // This check runs before payment parsing, so an unsupported transport raises
        // UnsupportedTransportException even when the payment is also missing.
        if (transportMethod.type == TransportMethod.TransportType.Unsupported) {
            throw UnsupportedTransportException
        }
        val paymentMethod = embedded.payment
            ?.toPaymentMethod(imageUrlResolver, paymentGroupName)
            ?: throw ApiParseException("payment was null or invalid")
        // Missing items give an empty list rather than an error, so any grouped response entry
        // then finds no match and throws.
        val cartItems = embedded.items?.elements?.let(cartItemsMapper::toCartItems).orEmpty()
        val groupedItems = groupedItemsResponse.mapProductGroups(cartItems) ?: cartItems.toSingleProductGroup()
        return buildOrderSummary(
            response = response,
            transportMethod = transportMethod,
            paymentMethod = paymentMethod,
            embedded = embedded,
            groupedItems = groupedItems,
            paymentFlowParams = paymentFlowParams,
        )
    }
}
