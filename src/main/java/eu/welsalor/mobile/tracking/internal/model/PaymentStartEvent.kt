/*
 * Builds the Firebase "payment_start" event with value, currency and a payment type that may be
 * null.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class PaymentStartEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * orderValue is widened straight to Double, so 19.99f is sent as 19.989999771118164.
     */
    constructor(paymentType: String?, orderValue: Float, currencyCode: String) : this(
        firebaseName = "payment_start",
        firebaseParams = listOf(
            "value" to orderValue.toDouble(),
            "currency" to currencyCode,
            "payment_type" to paymentType,
        )
    )
}
