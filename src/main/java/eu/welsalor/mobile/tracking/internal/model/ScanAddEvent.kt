package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * This is a singleton because the event carries no data. Its Ixlera attributes and Firebase
 * params are always empty.
 */
internal object ScanAddEvent : CategorizedEvent, ParamsEvent {
    private val ixleraAction = "esizeme.scanAdd"
    private val ixleraLabel = "EsizeMeAddScan"
    private val ixleraParams = emptyMap<String, Any>()
    private val firebaseName = "esizeme_scan_add"
    private val firebaseParams = emptyList<Pair<String, Any>>()

    override val category: String
        get() = ixleraAction

    override val params: List<Pair<String, Any>>
        get() = firebaseParams

    override val eventName: String
        get() = firebaseName

    override val attributes: Map<String, Any>
        get() = ixleraParams

    override val label: String
        get() = ixleraLabel
}
