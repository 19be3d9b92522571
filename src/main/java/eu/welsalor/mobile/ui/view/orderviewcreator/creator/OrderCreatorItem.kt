/*
 * Models the entries an order screen is built from as a closed set of immutable values. Each entry
 * is either a Section or an order-tracking item. Sections hold domain data, and the editable ones
 * also hold an allowChange flag and an onChange callback. Because the interfaces are sealed, a
 * `when` over OrderCreatorItem can be exhaustive, so adding a subtype forces every such `when` to
 * handle it.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.order.InvoiceData
import eu.welsalor.mobile.domain.model.order.InvoiceNumber
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.ui.view.common.LabeledAttribute
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

sealed interface OrderCreatorItem {
    /**
     * Several sections hold lambdas, and data-class equality compares those function references
     * along with the data. Two sections with the same data but separately created callbacks may
     * therefore not be equal.
     */
    sealed interface Section : OrderCreatorItem {

        /**
         * Order summary schema.
         */
        data class SummarySection(
            val columnCount: Int,
            val labeledAttributes: List<LabeledAttribute>,
        ) : Section

        /**
         * Holds the same attribute list as SummarySection but has no columnCount.
         */
        data class HorizontalSummary(
            val labeledAttributes: List<LabeledAttribute>,
        ) : Section

        /**
         * Order items schema.
         */
        data class ItemsSection(
            val items: List<UiOrderItem>,
        ) : Section

        /**
         * Has no fields, and as a data object it is a single instance whose toString is its name.
         */
        data object GiftCardPayment: Section

        data class InvoiceSection(
            val invoiceData: InvoiceData.Available,
            val openUrl: (Url) -> Unit,
            val onInvoiceClick: (InvoiceNumber) -> Unit,
        ) : Section

        // Domain types are fully qualified where they share a name with a nested section class.
        data class StoreTransportMethodSection(
            val transportMethod: eu.welsalor.mobile.domain.model.order.transport.TransportMethod,
            val allowChange: Boolean,
            val onChange: () -> Unit,
        ) : Section

        /**
         * Has exactly the same fields as StoreTransportMethodSection, so only the type tells the
         * two apart.
         */
        data class TransportMethodSection(
            val transportMethod: eu.welsalor.mobile.domain.model.order.transport.TransportMethod,
            val allowChange: Boolean,
            val onChange: () -> Unit,
        ) : Section

        data class TransportAddressSection(
            val address: Address,
            val allowChange: Boolean,
            val onChange: () -> Unit,
        ) : Section

        data class PickupAddressSection(
            val type: PickupType,
            val store: Store,
        ) : Section {
            /**
             * Pickup comes in only two kinds, Reservation and Offline.
             */
            enum class PickupType {
                Reservation,
                Offline,
            }
        }

        /**
         * Unlike the other fields, comment may be null.
         */
        data class CustomerSection(
            val customer: eu.welsalor.mobile.domain.model.account.Customer,
            val comment: String?,
            val allowChange: Boolean,
            val onChange: () -> Unit,
        ) : Section

        data class PromoCodesSection(
            val promoCodes: List<Discount.PromoCode.WithDescription>
        ) : Section
        data class PaymentSection(
            val paymentMethod: PaymentMethod,
            val allowChange: Boolean,
            val onChange: () -> Unit,
        ) : Section
    }

    sealed interface OrderTrackingItem : OrderCreatorItem {
        /**
         * Holds only the tracking URL and no callback.
         */
        data class TrackDeliveryButton(val trackingUrl: Url) : OrderTrackingItem
    }
}
