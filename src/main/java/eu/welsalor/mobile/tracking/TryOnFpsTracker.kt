/*
 * Reports the end of a try-on session as a TryOnClose event. It copies the min, max and average
 * frame rates and the session length from FpsStats, alongside the product sku.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.TryOnClose

internal class TryOnFpsTracker internal constructor(
    private val analytics: AnalyticsTracker,
) {
    /**
     * The context is sent as its rawValue string, not as the ProductSelectionResult itself.
     */
    fun trackTryOnFps(product: Product, fpsStats: FpsStats, context: ProductSelectionResult) {
        analytics.track(
            TryOnClose(
                sku = product.sku,
                minFps = fpsStats.min,
                maxFps = fpsStats.max,
                averageFps = fpsStats.average,
                sessionTimeSeconds = fpsStats.sessionTimeSeconds,
                context = context.rawValue
            )
        )
    }
}
