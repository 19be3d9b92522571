/*
 * Lists the kinds of payment method the order domain can tell apart, including an Unsupported
 * value.
 */
package eu.welsalor.mobile.domain.model.order.payment

enum class PaymentMethodType {
    Web,
    Blik,
    Transfer,
    OnDelivery,
    Card,
    OnCollect,
    BelneTra,
    BelneTra3,
    GooglePay,
    ApplePay,
    Klarna,
    Unsupported
}
