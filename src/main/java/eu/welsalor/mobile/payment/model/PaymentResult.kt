/*
 * Names the four outcomes a payment attempt can end with.
 */
package eu.welsalor.mobile.payment.model

enum class PaymentResult {
    Success,
    Cancelled,
    ContinueWithCvv,
    Error
}
