/*
 * Records a scan-based recommendation. The event type depends on where the scan started.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.RecommendationDialogEvent
import eu.welsalor.mobile.tracking.internal.model.RecommendationProductEvent

class ScanTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackScan(skuOrEan: String?, isFromProduct: Boolean) {
        // If isFromProduct is true, a product recommendation event is sent; otherwise a dialog
        // recommendation event is sent. Both carry the possibly-null SKU or EAN.
        analytics.track(
            if (isFromProduct) {
                RecommendationProductEvent(skuOrEan)
            } else {
                RecommendationDialogEvent(skuOrEan)
            },
        )
    }
}
