/*
 * Reports the start of a payment as a payment-start event with the payment name, the toEuros()
 * order value and the market currency code.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.payment.PaymentDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PaymentStartEvent

class PaymentDetailsTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Read on each access from the market config store, so the code reflects the market active
     * when the payment starts.
     */
    private val marketCode get() = marketConfigStore.requireConfig().currency.code

    fun trackPayment(paymentDetails: PaymentDetails) {
        analytics.track(
            PaymentStartEvent(
                paymentType = paymentDetails.paymentName?.value,
                orderValue = paymentDetails.orderValue.toEuros(),
                currencyCode = marketCode,
            ),
        )
    }

}
