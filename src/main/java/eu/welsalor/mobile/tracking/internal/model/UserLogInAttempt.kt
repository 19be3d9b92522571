package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for login event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal data class UserLogInAttempt private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * status is sent as its rawValue rather than the Outcome itself, and context goes under
     * event_context unchanged.
     */
    constructor(context: String, status: Outcome) : this(
        firebaseName = "login",
        firebaseParams = listOf(
            "event_context" to context,
            "status" to status.rawValue
        )
    )
}
