/*
 * Builds the Firebase event for opening a push notification, passing the notification's header and
 * text as two params.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class MobilePushOpen private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Data class equality makes two events with the same header and text equal.
     */
    constructor(
        header: String,
        text: String
    ) : this(
        EVENT_NAME,
        listOf(
            PARAM_HEADER to header,
            PARAM_TEXT to text
        )
    )

    private companion object {
        const val EVENT_NAME = "mobile_push_open"

        const val PARAM_HEADER = "mobile_push_header"
        const val PARAM_TEXT = "mobile_push_text"
    }
}
