/*
 * Reports a failed BelneTra payment as a PaymentEndEvent, combining the payment details with the
 * currency code of the current market configuration. The status is fixed to "failure" and the
 * reason to the Canceled failure reason, whatever actually caused the failure.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PaymentEndEvent

class BelneTraFailureTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * A getter rather than a stored value, so the code is read through requireConfig on every
     * event and follows the latest market config.
     */
    private val currencyCode get() = marketConfigStore.requireConfig().currency.code

    fun trackBelneTraFailure(
        paymentDetails: BelneTraPaymentDetails,
    ) {
        analytics.track(
            PaymentEndEvent(
                paymentType = paymentDetails.paymentName?.value,
                orderValue = paymentDetails.orderValue.toEuros(),
                currencyCode = currencyCode,
                paymentStatus = "failure",
                failureReason = PaymentFailureReason.Canceled.rawValue,
            ),
        )
    }
}
