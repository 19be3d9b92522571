/*
 * Builds the state shown for an order summary. It fetches payment methods, submits the order, then
 * loads the summary and enriches its transport method by transport type. Some types get a
 * looked-up pickup point's name and address, and one type gets the formatted delivery address. The
 * calls must run in that order: the payment list feeds the name lookup passed into
 * getOrderSummary, and the summary is only requested after a successful submit. Failures at either
 * step become an OrderState through one exception-to-state mapping: two known exception types,
 * with everything else treated as Idle.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.StoreAddress
import eu.welsalor.mobile.domain.model.address.StoreAddressId
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.UnsupportedPaymentException
import eu.welsalor.mobile.domain.model.order.UnsupportedTransportException
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.libraries.utils.formatter.common.formatAddress
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.mapCatching

class GetOrderSummary(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val dhlParcelShopRepository: DhlParcelShopDataSource,
    private val inPostParcelLockersRepository: ParcelLockerDataSource,
    private val pickupStoresRepository: PickupStoreDataSource
) {
    suspend operator fun invoke(): OrderState {
        val pmResult = paymentRepository.getPaymentMethods()
        // A failed payment-method fetch becomes null instead of aborting, so payment names later
        // resolve to null.
        val pm = if (pmResult.isFailure) null else pmResult.getOrNull()
        // Any submit failure returns early through the same exception-to-state mapping used for
        // the summary below, so the summary is never read after a failed submit.
        val wasOrderSubmitted = orderRepository.submitOrder().getOrElse {
            return when (it) {
                is UnsupportedPaymentException -> OrderState.Loading
                is UnsupportedTransportException -> OrderState.Failure
                else -> OrderState.Idle
            }
        }

        // The lambda lets the repository resolve a display name for each payment type it meets,
        // using the list fetched above. A null summary is rejected by requireNotNull before
        // enrichment.
        return orderRepository.getOrderSummary {
            pm.findPaymentByType(it)
        }
            .mapCatching { requireNotNull(it).enrichTransportDetails() }
            .fold(
                onSuccess = {
                    OrderState.Success(it)
                },
                onFailure = {
                    when (it) {
                        is UnsupportedPaymentException -> OrderState.Loading
                        is UnsupportedTransportException -> OrderState.Failure
                        else -> OrderState.Idle
                    }
                }
            )
    }

    /**
     * Only postal transport addresses carry a parcel-shop reference; any other address kind
     * returns the summary unchanged.
     */
    private suspend fun OrderSummary.enrichDhlDetails(): OrderSummary {
        return if (this.transportAddress is PostalAddress) {
            this.enrichPickupPointInDeliveryDetails {
                dhlParcelShopRepository.getDhlParcelShop(it)
            }
        } else {
            this
        }
    }

    /**
     * Uses the same postal-address gate as the parcel-shop case, but resolves the point through
     * the parcel-locker data source.
     */
    private suspend fun OrderSummary.enrichInPostDetails(): OrderSummary {
        return if (this.transportAddress is PostalAddress) {
            this.enrichPickupPointInDeliveryDetails {
                inPostParcelLockersRepository.getParcelLocker(it)
            }
        } else {
            this
        }
    }

    /**
     * Store pickups look the store up by the raw value of the store address id.
     */
    private suspend fun OrderSummary.enrichPickupAtStore() : OrderSummary {
        return if (this.transportAddress is StoreAddress) {
            this.enrichStoreInDeliveryDetails {
                pickupStoresRepository.getPickupStore(it.value)
            }
        } else {
            this
        }
    }

    /**
     * This is the shared lookup for postal pickup points. The callback receives the point id, and
     * on success the transport method is rebuilt from the point. A failed or empty lookup keeps
     * the original summary.
     */
    private suspend fun OrderSummary.enrichPickupPointInDeliveryDetails(
        getDeliveryDetails: suspend (String) -> Result<PickupPoint>
    ): OrderSummary {
        val address = this.transportAddress as? PostalAddress ?: return this
        // The point id is read from the recipient's last name. A null recipient or last name skips
        // the lookup entirely.
        val deliveryPointId = address.recipient?.lastName ?: return this

        return getDeliveryDetails(deliveryPointId).getOrNull()?.let { pickupPoint ->
            val updatedMethod = this.transportMethod.withPickupPoint(pickupPoint)
            this.copy(transportMethod = updatedMethod)
        } ?: this
    }

    /**
     * This is the store counterpart of the postal lookup, keyed by StoreAddressId instead of a
     * string. A lookup failure likewise leaves the summary as it was.
     */
    private suspend fun OrderSummary.enrichStoreInDeliveryDetails(
        getDeliveryDetails: suspend (StoreAddressId) -> Result<PickupPoint>
    ): OrderSummary {
        val address = this.transportAddress as? StoreAddress ?: return this
        val storeId = address.id

        return getDeliveryDetails(storeId).getOrNull()?.let { pickupPoint ->
            val updatedMethod = this.transportMethod.withPickupPoint(pickupPoint)
            this.copy(transportMethod = updatedMethod)
        } ?: this
    }

    private fun OrderSummary.applyZasilkovnaAddress() : OrderSummary {
        // For Zasilkovna the transport method shows the formatted delivery address
        if (transportMethod.type != TransportMethod.TransportType.Zasilkovna) return this
        return this.copy(
            transportMethod = this.transportMethod.withAddress(this.transportAddress)
        )
    }

    /**
     * Returns the name of the first method whose type matches. It returns null when the list is
     * null, as after a failed fetch, or when nothing matches.
     */
    private fun List<PaymentMethod.WithGroupId>?.findPaymentByType(type: PaymentMethodType): String? {
        return this?.firstOrNull { it.type == type }?.paymentName
    }

    /**
     * Dispatches on transport type. Each branch still checks the address kind itself, so a
     * mismatched address leaves the summary untouched. Unlisted types pass through unchanged.
     */
    private suspend fun OrderSummary.enrichTransportDetails(): OrderSummary {
        return when (this.transportMethod.type) {
            TransportMethod.TransportType.InpostParcelLocker -> {
                this.enrichInPostDetails()
            }

            TransportMethod.TransportType.DhlParcelShop -> {
                this.enrichDhlDetails()
            }

            TransportMethod.TransportType.PickupAtStore -> {
                this.enrichPickupAtStore()
            }

            TransportMethod.TransportType.Zasilkovna -> {
                this.applyZasilkovnaAddress()
            }

            else -> {
                this
            }
        }
    }

    /**
     * Keeps id, image, tracking URL and type, but takes the name and formatted address from the
     * pickup point. Delivery time text is only set when the point is a PickupStore; otherwise it
     * is null.
     */
    private fun TransportMethod.withPickupPoint(pickupPoint: PickupPoint) =
        TransportMethod(
            id = id,
            name = pickupPoint.displayName,
            description = pickupPoint.address.formatPickupPointAddress(),
            imageUrl = imageUrl,
            trackingUrl = trackingUrl,
            type = type,
            deliveryTimeDescription = (pickupPoint as? PickupStore)?.deliveryTimeDescription,
        )

    /**
     * Keeps the method's own name and replaces only the description with the formatted address. No
     * deliveryTimeDescription is passed here.
     */
    private fun TransportMethod.withAddress(address: Address) =
        TransportMethod(
            id = id,
            name = name,
            description = address.formatAddress(),
            imageUrl = imageUrl,
            trackingUrl = trackingUrl,
            type = type
        )
}
