/*
 * Payment is required only when priceToPay is above zero, so zero or negative needs none.
 */
package eu.welsalor.mobile.domain.model.order

val OrderPrices.isPaymentRequired: Boolean
    get() = priceToPay.value > 0
