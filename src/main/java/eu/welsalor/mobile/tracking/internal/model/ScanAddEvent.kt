package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * This is a singleton because the event carries no data. Its Ixlera attributes and Firebase
 * params are always empty.
 */
internal object ScanAddEvent : CategorizedEvent, ParamsEvent {
    override val ixleraAction = "esizeme.scanAdd"
    override val ixleraLabel = "EsizeMeAddScan"
    override val ixleraParams = emptyMap<String, Any>()
    override val firebaseName = "esizeme_scan_add"
    override val firebaseParams = emptyList<Pair<String, Any>>()
}
