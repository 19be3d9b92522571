/*
 * Reports a successful BelneTra payment as a PaymentStartEvent with the payment name, the order
 * value converted with toEuros, and the market's currency code.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PaymentStartEvent

class BelneTraSuccessTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * Looked up from the market config store each time an event is built, instead of being cached
     * when the tracker is created.
     */
    private val currencyCode get() = marketConfigStore.requireConfig().currency.code

    fun trackBelneTraSuccess(
        paymentDetails: BelneTraPaymentDetails,
    ) {
        // No status or failure reason is set here, unlike the failure tracker, and a missing
        // payment name is sent as a null paymentType.
        analytics.track(
            PaymentStartEvent(
                paymentType = paymentDetails.paymentName?.value,
                orderValue = paymentDetails.orderValue.toEuros(),
                currencyCode = currencyCode,
            ),
        )
    }
}
