/*
 * Loads an order's details and, for e-commerce orders, rewrites the transport method so its name
 * and description show where the parcel actually goes. invoke fetches from the orders data source
 * and hands the result to enrichDetails, which picks one handler by transport type. The parcel
 * locker and DHL shop handlers look up a pickup point by id, while the store pickup and Zasilkovna
 * handlers format the address already on the order. A missing piece or a failed lookup leaves the
 * details as loaded.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.orders.OrderDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.StoreAddress
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.libraries.utils.formatter.common.formatAddress
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.map

/**
 * If transport is paczkomat/automaton and orderDetails have InPost parcel locker, then GetOrderDetails extends mail order details model
 * with real order's parcel locker address model.
 */
class GetOrderDetails(
    private val ordersRepository: OrderDataSource,
    private val dhlParcelShopRepository: DhlParcelShopDataSource,
    private val inPostParcelLockersRepository: ParcelLockerDataSource,
) {

    // if provided order details has InPost parcel locker assign, then we will enrich all missing details
    // basically, we try to get the real locker address which will be displayed on screen
    private suspend fun enrichInPostDetails(orderDetails: OrderDetails.Ecommerce): OrderDetails {
        // Proceeds only when the transport type is InpostParcelLocker and the transport address is
        // a PostalAddress; otherwise the order is returned as loaded.
        val postalAddress = orderDetails
            .transportAddress
            ?.takeIf { orderDetails.transportMethod?.type == TransportMethod.TransportType.InpostParcelLocker }
            ?.let { it as? PostalAddress }
            ?: return orderDetails

        // The recipient's last name is used as the locker id; a missing recipient or last name
        // ends enrichment here.
        val parcelLockerId = postalAddress
            .recipient
            ?.lastName
            ?: return orderDetails

        // A failed lookup returns the original details from the whole function, not just from the
        // lambda.
        val pickupPoint = inPostParcelLockersRepository
            .getParcelLocker(parcelLockerId)
            .getOrElse { return orderDetails }

        // A null transport method stays null in the copy; otherwise name, description and delivery
        // time come from the locker.
        return orderDetails.copy(
            transportMethod = orderDetails.transportMethod?.withPickupPoint(pickupPoint),
        )
    }

    /**
     * Same steps as the InPost path but for DhlParcelShop, with the recipient's last name as the
     * shop id and the DHL data source doing the lookup.
     */
    private suspend fun enrichDhlDetails(orderDetails: OrderDetails.Ecommerce): OrderDetails {
        val postalAddress = orderDetails
            .transportAddress
            ?.takeIf { orderDetails.transportMethod?.type == TransportMethod.TransportType.DhlParcelShop }
            ?.let { it as? PostalAddress }
            ?: return orderDetails

        val parcelShopId = postalAddress
            .recipient
            ?.lastName
            ?: return orderDetails

        val pickupPoint = dhlParcelShopRepository
            .getDhlParcelShop(parcelShopId)
            .getOrElse { return orderDetails }

        return orderDetails.copy(
            transportMethod = orderDetails.transportMethod?.withPickupPoint(pickupPoint),
        )
    }

    /**
     * For PickupAtStore, replaces name and description with the store's name and formatted
     * address; a non-store address or another type keeps the input.
     */
    private fun applyStorePickup(orderDetails: OrderDetails.Ecommerce): OrderDetails = orderDetails
        .transportMethod
        ?.takeIf { it.type == TransportMethod.TransportType.PickupAtStore }
        ?.let { transportMethod ->
            val storeAddress = orderDetails.transportAddress as? StoreAddress
                ?: return orderDetails
            orderDetails.copy(
                transportMethod = transportMethod.withStoreAddress(storeAddress),
            )
        }
        ?: orderDetails

    /**
     * For Zasilkovna, any non-null transport address is formatted into the description while the
     * method's own name is kept; a null address returns the input.
     */
    private fun applyZasilkovnaAddress(orderDetails: OrderDetails.Ecommerce): OrderDetails = orderDetails
        .transportMethod
        ?.takeIf { it.type == TransportMethod.TransportType.Zasilkovna }
        ?.let { transportMethod ->
            val postalAddress = orderDetails.transportAddress
                ?: return orderDetails
            orderDetails.copy(
                transportMethod = transportMethod.withPostalAddress(postalAddress),
            )
        }
        ?: orderDetails

    /**
     * Non-e-commerce details and types without a handler, including a null transport method, are
     * returned untouched.
     */
    private suspend fun enrichDetails(orderDetails: OrderDetails): OrderDetails {
        return when (orderDetails) {
            is OrderDetails.Ecommerce -> with(orderDetails) {
                when (transportMethod?.type) {
                    TransportMethod.TransportType.Zasilkovna -> applyZasilkovnaAddress(orderDetails)
                    TransportMethod.TransportType.DhlParcelShop -> enrichDhlDetails(orderDetails)
                    TransportMethod.TransportType.InpostParcelLocker -> enrichInPostDetails(orderDetails)
                    TransportMethod.TransportType.PickupAtStore -> applyStorePickup(orderDetails)

                    else -> orderDetails
                }
            }
            else -> orderDetails
        }
    }

    /**
     * Builds a new TransportMethod rather than changing the receiver; id, image, tracking URL,
     * type and delivery time carry over.
     */
    private fun TransportMethod.withStoreAddress(address: StoreAddress) = TransportMethod(
        id = id,
        name = address.name,
        description = address.formatAddress(),
        imageUrl = imageUrl,
        trackingUrl = trackingUrl,
        type = type,
        deliveryTimeDescription = deliveryTimeDescription,
    )

    private fun TransportMethod.withPostalAddress(address: Address) = TransportMethod(
        id = id,
        name = name,
        description = address.formatAddress(),
        imageUrl = imageUrl,
        trackingUrl = trackingUrl,
        type = type,
        deliveryTimeDescription = deliveryTimeDescription,
    )

    /**
     * deliveryTimeDescription comes only from a PickupStore; any other pickup point sets it to
     * null, replacing the old value.
     */
    private fun TransportMethod.withPickupPoint(pickupPoint: PickupPoint): TransportMethod {
        return TransportMethod(
            id = id,
            name = pickupPoint.displayName,
            description = pickupPoint.address.formatPickupPointAddress(),
            imageUrl = imageUrl,
            trackingUrl = trackingUrl,
            type = type,
            deliveryTimeDescription = (pickupPoint as?
                PickupStore)?.deliveryTimeDescription,
        )
    }

    /**
     * Fetches the order by id and passes the loaded details through enrichDetails via map, so
     * callers get the enriched copy in the same Result wrapper.
     */
    suspend operator fun invoke(orderId: OrderId): Result<OrderDetails> {
        return ordersRepository
            .getOrderDetails(orderId)
            .map { orderDetails -> enrichDetails(orderDetails) }
    }
}
