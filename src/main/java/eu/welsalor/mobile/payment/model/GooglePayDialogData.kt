/*
 * Carries a total price and a currency code resolved through a.valueOf at construction.
 */
package eu.welsalor.mobile.payment.model

import com.payu.android.front.sdk.payment_library_google_pay_module.model.a

data class GooglePayDialogData(val totalPrice: Int, private val currencyCode: String) {
    val currency = a.valueOf(currencyCode)
}
