/*
 * Reports that a store's details screen was opened, sending the selected store's name as a single
 * analytics event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.StoreDetailsScreenOpenedEvent

class StoreSelectionTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackStoreSelection(storeName: String) {
        analytics.track(StoreDetailsScreenOpenedEvent(storeName))
    }
}
