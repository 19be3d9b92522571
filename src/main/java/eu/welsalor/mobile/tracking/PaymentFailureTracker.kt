/*
 * Reports a failed payment as a payment-end event with status "failure". The failure reason is
 * stored in the event's failureReason field as its raw value.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.payment.PaymentDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PaymentEndEvent

class PaymentFailureTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Evaluated each time an event is built, so a change of market between calls shows up in the
     * event.
     */
    private val marketCode get() = marketConfigStore.requireConfig().currency.code

    fun trackFailure(
        paymentDetails: PaymentDetails,
        reason: PaymentFailureReason,
    ) {
        // Unlike the success trackers, this one also fills failureReason, from reason.rawValue.
        analytics.track(
            PaymentEndEvent(
                paymentType = paymentDetails.paymentName?.value,
                orderValue = paymentDetails.orderValue.toEuros(),
                currencyCode = marketCode,
                paymentStatus = "failure",
                failureReason = reason.rawValue,
            ),
        )
    }

}
