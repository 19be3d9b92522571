package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for open_filter event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal object OpenFilter : ParamsEvent {

    override val firebaseName = "open_filter"

    /**
     * No params vary between clicks, so one shared object serves every open_filter event.
     */
    override val firebaseParams = emptyList<Pair<String, Any?>>()
}
