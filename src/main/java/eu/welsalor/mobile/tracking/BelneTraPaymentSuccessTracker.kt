/*
 * Reports a successful BelneTra payment as a payment-end event. The event carries the payment
 * name, the order value passed through toEuros(), and the currency code of the current market
 * config.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PaymentEndEvent

class BelneTraPaymentSuccessTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * A getter, not a stored value, so every tracked event reads the market config as it is at
     * call time.
     */
    private val marketCode get() = marketConfigStore.requireConfig().currency.code

    fun trackSuccess(paymentDetails: BelneTraPaymentDetails) {
        analytics.track(
            PaymentEndEvent(
                paymentType = paymentDetails.paymentName?.value,
                orderValue = paymentDetails.orderValue.toEuros(),
                currencyCode = marketCode,
                paymentStatus = "success",
            ),
        )
    }

}
