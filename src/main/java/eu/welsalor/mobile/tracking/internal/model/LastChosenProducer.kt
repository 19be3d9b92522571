/*
 * Defines a fixed Firebase event as a singleton, with a constant name and no params.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal object LastChosenProducer : ParamsEvent {

    private const val EVENT_NAME = "last_chosen_producer"
    /**
     * The list is empty, so the event carries only its name.
     */
    private val EVENT_PARAM_LIST = listOf<Pair<String, Any?>>()

    override val firebaseName: String = EVENT_NAME
    override val firebaseParams: List<Pair<String, Any?>> = EVENT_PARAM_LIST
}
