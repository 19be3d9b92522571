/*
 * Defines each order step by its zero-based position in the flow, the string resource for its
 * toolbar title, and whether the progress bar shows. Several steps share an index: the
 * delivery-point choices sit at 0, the new address and payment steps at 2, and the summary and its
 * edit screens at 3. The bar therefore shows the same progress across steps at one index. The edit
 * screens reached from the summary hide the bar, and two of them reuse the transport and payment
 * titles.
 */
package eu.welsalor.mobile.screens.cart.order

import androidx.annotation.StringRes
import eu.welsalor.mobile.translations.R

enum class OrderStep(
    val index: Int,
    @StringRes val titleResId: Int,
    val isProgressBarVisible: Boolean,
) {
    TransportMethods(index = 0, titleResId = R.string.order_step_transport_methods, isProgressBarVisible = true),
    ParcelLocker(index = 0, titleResId = R.string.order_step_parcel_locker, isProgressBarVisible = true),
    DhlParcelShop(index = 0, titleResId = R.string.order_step_dhl_parcel_shop, isProgressBarVisible = true),
    Store(index = 0, titleResId = R.string.order_step_store, isProgressBarVisible = true),
    /**
     * This pickup step hides the bar, though it shares index 0 with the visible delivery choices.
     */
    Zasilkovna(index = 0, titleResId = R.string.order_step_zasilkovna, isProgressBarVisible = false),

    CustomerDataForm(index = 1, titleResId = R.string.order_step_customer_data, isProgressBarVisible = true),

    NewTransportAddress(index = 2, titleResId = R.string.order_step_new_transport_address, isProgressBarVisible = false),
    PaymentMethods(index = 2, titleResId = R.string.order_step_payment_methods, isProgressBarVisible = true),

    OrderSummary(index = 3, titleResId = R.string.order_step_summary, isProgressBarVisible = true),
    OrderSummaryChangeUserData(index = 3, titleResId = R.string.order_step_change_user_data, isProgressBarVisible = false),
    OrderSummaryChangeDeliveryAddress(index = 3, titleResId = R.string.order_step_change_delivery_address, isProgressBarVisible = false),
    OrderSummaryChangeDeliveryMethod(index = 3, titleResId = R.string.order_step_transport_methods, isProgressBarVisible = false),
    OrderSummaryChangePayment(index = 3, titleResId = R.string.order_step_payment_methods, isProgressBarVisible = false),
}
