package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for open_filter event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal object OpenFilter : ParamsEvent {

    private val firebaseName = "open_filter"

    /**
     * No params vary between clicks, so one shared object serves every open_filter event.
     */
    private val firebaseParams = emptyList<Pair<String, Any?>>()

    override fun getName(): String = firebaseName

    override fun getParams(): List<Pair<String, Any?>> = firebaseParams

}
