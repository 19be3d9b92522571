/*
 * Defines a singleton Firebase event for a received push, with a constant name and no params.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal object MobilePushReceived : ParamsEvent {

    private const val EVENT_NAME = "dev_mobile_push_received"
    /**
     * The list is typed with non-null Any, unlike the Any? lists of the other events.
     */
    private val EVENT_PARAM_LIST = listOf<Pair<String, Any>>()

    override val firebaseName: String = EVENT_NAME
    override val firebaseParams: List<Pair<String, Any>> = EVENT_PARAM_LIST
}
