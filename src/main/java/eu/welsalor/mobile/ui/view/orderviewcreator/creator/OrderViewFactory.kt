/*
 * Assembles an ordered list of order-screen components, one OrderCreatorItem per section, button
 * or separator. The factory hands out a fresh Builder on each call, and each Builder keeps its own
 * list. Each public builder method appends zero or one component and returns the same builder for
 * chaining, so the order of calls is the order of `components`. The composite methods for
 * e-commerce, offline and reservation orders call the single-section methods in a fixed order. A
 * tracking button goes in only when the injected checker accepts the transport method's id.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.order.InvoiceData
import eu.welsalor.mobile.domain.model.order.InvoiceNumber
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.usecase.marketconfig.TransportMethodChecker
import eu.welsalor.mobile.ui.view.common.LabeledAttribute
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

/**
 * Holds the tracking checker only to pass it into every Builder it creates.
 */
class OrderViewFactory(
    private val isTransportMethodTrackingEnabled: TransportMethodChecker,
) {
    /**
     * Every call starts a new, empty component list, so separate builders never see each other's
     * additions.
     */
    fun createBuilder(): Builder = Builder(
        isTransportMethodTrackingEnabled = isTransportMethodTrackingEnabled,
    )

    inner class Builder(
        private val isTransportMethodTrackingEnabled: TransportMethodChecker,
    ) {
        private val mutableComponents = ArrayList<OrderCreatorItem>()
        // Returns the backing list itself as a read-only type, so a reference read earlier also
        // shows components added later.
        val components: List<OrderCreatorItem>
            get() = mutableComponents

        private fun addComponent(orderComponent: OrderCreatorItem) {
            mutableComponents.add(orderComponent)
        }

        // region add*Link
        private fun addTrackingLink(trackingUrl: Url) {
            // Reached only from addTransportMethod, so the button always sits directly after its
            // transport section.
            addComponent(
                OrderCreatorItem.OrderTrackingItem.TrackDeliveryButton(
                    trackingUrl = trackingUrl,
                ),
            )
        }
        // endregion add*Link

        fun addCustomer(
            customer: Customer,
            comment: String?,
            allowChange: Boolean = false,
            onChange: () -> Unit = {},
        ) = apply {
            addComponent(
                OrderCreatorItem.Section.CustomerSection(customer, comment, allowChange, onChange),
            )
        }

        // Appends in the order transport (plus an optional tracking button), payment, customer,
        // then address. Example: a null payment method, a non-returnable transport and a supported
        // method with a tracking URL give transport, button and customer. None of these sections
        // allows changes.
        fun addEcommerceDetails(orderDetails: OrderDetails.Ecommerce) = apply {
            addTransportMethod(orderDetails.transportMethod)
            addPaymentMethod(orderDetails.paymentMethod)
            addCustomer(orderDetails.account.customer, orderDetails.comment)

            if (orderDetails.isTransportReturnable) {
                addAddressIfPresent(orderDetails.transportAddress)
            }
        }

        fun addOfflineDetails(orderDetails: OrderDetails.Offline) = apply {
            addPickupAddress(OrderCreatorItem.Section.PickupAddressSection.PickupType.Offline, orderDetails.store)
        }

        fun addReservationDetails(orderDetails: OrderDetails.Reservation) = apply {
            addPickupAddress(OrderCreatorItem.Section.PickupAddressSection.PickupType.Reservation, orderDetails.store)
        }

        // Appends the GiftCardPayment section item, with no arguments.
        fun addSeparator() = apply { addComponent(OrderCreatorItem.Section.GiftCardPayment) }

        fun addLabeledAttributes(labeledAttributes: List<LabeledAttribute>) = apply {
            addComponent(
                OrderCreatorItem.Section.HorizontalSummary(labeledAttributes),
            )
        }

        fun addInvoice(
            invoiceData: InvoiceData,
            openUrl: (Url) -> Unit,
            onInvoiceClick: (InvoiceNumber) -> Unit,
        ) = apply {
            // Only the Available kind produces a section; any other invoice data leaves the list
            // unchanged.
            if (invoiceData is InvoiceData.Available) {
                addComponent(
                    OrderCreatorItem.Section.InvoiceSection(
                        invoiceData = invoiceData,
                        openUrl = openUrl,
                        onInvoiceClick = onInvoiceClick,
                    ),
                )
            }
        }

        fun addOrderItems(items: List<UiOrderItem>) = apply {
            addComponent(OrderCreatorItem.Section.ItemsSection(items))
        }

        fun addPaymentMethod(
            paymentMethod: PaymentMethod?,
            allowChange: Boolean = false,
            onChange: () -> Unit = {},
        ) = apply {
            // A null payment method adds nothing, but the builder is still returned so the chain
            // continues.
            if (paymentMethod == null) {
                return@apply
            }
            addComponent(
                OrderCreatorItem.Section.PaymentSection(
                    paymentMethod = paymentMethod,
                    allowChange = allowChange,
                    onChange = onChange,
                ),
            )
        }

        fun addPromoCodes(promoCodes: List<Discount.PromoCode.WithDescription>) = apply {
            // An empty list adds no section at all rather than an empty promo section.
            if (promoCodes.isNotEmpty()) {
                addComponent(OrderCreatorItem.Section.PromoCodesSection(promoCodes))
            }
        }

        // Unlike addLabeledAttributes, this passes an explicit column count, and the count is
        // passed through without any check.
        fun addAttributeColumns(columnCount: Int, labeledAttributes: List<LabeledAttribute>) = apply {
            addComponent(
                OrderCreatorItem.Section.SummarySection(
                    columnCount = columnCount,
                    labeledAttributes = labeledAttributes,
                ),
            )
        }

        fun addAddress(
            address: Address,
            allowChange: Boolean = false,
            onChange: () -> Unit = {},
        ): Builder = apply {
            addComponent(OrderCreatorItem.Section.TransportAddressSection(address, allowChange, onChange))
        }

        // A null address is skipped. A present one gets the defaults: no change allowed and a
        // no-op onChange.
        fun addAddressIfPresent(address: Address?) = apply {
            address?.let { addAddress(it) }
        }

        fun addTransportMethod(
            transportMethod: TransportMethod?,
            allowChange: Boolean = false,
            onChange: () -> Unit = {},
        ) = apply {
            // A null transport method adds neither the section nor the tracking button.
            transportMethod?.let {
                addComponent(createTransportSection(it, allowChange, onChange))
                // Both conditions are needed for the button: the checker must accept the id, and
                // trackingUrl must be non-null. For example, a supported id with a null URL yields
                // only the section.
                if (isTransportMethodTrackingEnabled.isTransportMethodSupported(it.id)) {
                    transportMethod.trackingUrl?.let(::addTrackingLink)
                }
            }
        }

        // Shared by the offline and reservation paths, which differ only in the pickup type they
        // pass.
        private fun addPickupAddress(
            type: OrderCreatorItem.Section.PickupAddressSection.PickupType,
            store: Store,
        ) = apply {
            val component = OrderCreatorItem.Section.PickupAddressSection(type = type, store = store)
            addComponent(component)
        }

        // The PickupAtStore type maps to the store-specific section, and every other type maps to
        // the generic one. Both get the same allowChange and onChange.
        private fun createTransportSection(
            transportMethod: TransportMethod,
            allowChange: Boolean,
            onChange: () -> Unit,
        ): OrderCreatorItem.Section =
            if (transportMethod.type == TransportMethod.TransportType.PickupAtStore) {
                OrderCreatorItem.Section.StoreTransportMethodSection(transportMethod, allowChange, onChange)
            } else {
                OrderCreatorItem.Section.TransportMethodSection(transportMethod, allowChange, onChange)
            }
    }
}
