/*
 * Sends a size table opened event, passing the SKU or part number through unchanged, including
 * null.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.OpenSizeTableEvent

class SkuTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackSku(skuOrPartNumber: String?) = analytics.track(OpenSizeTableEvent(skuOrPartNumber))
}
