/*
 * Emits a BarcodeScannerOpen analytics event that carries the raw value of the tracking status
 * held in the injected TrackingStatusStore.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.store.TrackingStatusStore
import eu.welsalor.mobile.tracking.internal.model.BarcodeScannerOpen

class BarcodeScanTracker(
    private val analytics: AnalyticsTracker,
    private val barcodeContextStore: TrackingStatusStore,
) {
    fun trackBarcodeScanned() {
        // The status is read from the store at call time, so the event reflects whatever the store
        // holds at that moment.
        analytics.track(
            BarcodeScannerOpen(
                barcodeContextStore.trackingStatus.rawValue,
            ),
        )
    }
}
