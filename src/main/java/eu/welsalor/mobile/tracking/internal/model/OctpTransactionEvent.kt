/*
 * A params event that records whether an octp transaction succeeded and on which attempt.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class OctpTransactionEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Both values keep their types, a Boolean and an Int, and are not turned into strings the way
     * SearchEvent does with its count.
     */
    constructor(isSuccess: Boolean, attempt: Int) : this(
        firebaseName = "octp_transaction",
        firebaseParams = listOf(
            "isSuccess" to isSuccess,
            "attempt" to attempt
        )
    )
}
