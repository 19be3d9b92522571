/*
 * Records an OctpTransactionEvent with the success flag and the attempt count exactly as the
 * caller supplies them; nothing is validated or accumulated here.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.OctpTransactionEvent

class PaymentAttemptTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackPaymentAttempt(
        isSuccess: Boolean,
        attemptCount: Int,
    ) {
        analytics.track(
            OctpTransactionEvent(
                isSuccess = isSuccess,
                attempt = attemptCount,
            ),
        )
    }
}
