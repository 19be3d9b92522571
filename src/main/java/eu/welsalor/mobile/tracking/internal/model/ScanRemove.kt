/*
 * Defines esizeme_scan_remove as one shared params event with no parameters.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal object ScanRemove: ParamsEvent {
    override val firebaseName = "esizeme_scan_remove"
    override val firebaseParams = emptyList<Pair<String, Any?>>()
}
