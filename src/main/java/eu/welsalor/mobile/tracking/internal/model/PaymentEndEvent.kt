/*
 * Builds the Firebase "payment_end" event. Its parameter list starts with value, currency, payment
 * type and status, and may end with an "error" entry.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal data class PaymentEndEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    constructor(
        paymentType: String?,
        orderValue: Float,
        currencyCode: String,
        paymentStatus: String,
        failureReason: String? = null,
    ) : this(
        firebaseName = "payment_end",
        firebaseParams = mutableListOf<Pair<String, Any?>>(
            // converted through its decimal string, so e.g. 19.99f stays 19.99
            "value" to orderValue.toString().toDouble(),
            "currency" to currencyCode,
            "payment_type" to paymentType,
            "payment_status" to paymentStatus,
        ).apply {
            // "error" is appended last, and only when failureReason passes isNotNullOrBlank. A
            // call that omits failureReason passes the default null to that check.
            if (failureReason.isNotNullOrBlank()) {
                add("error" to failureReason)
            }
        }
    )
}
