/*
 * Forwards a close from the error screen to TryOnFpsTracker, tagging the product and FPS stats
 * with the ClosedFromErrorScreen result.
 */
package eu.welsalor.mobile.features.tryon.compose.errorscreen

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.tracking.ProductSelectionResult
import eu.welsalor.mobile.tracking.TryOnFpsTracker

/**
 * Holds no state of its own; the tracker is its only dependency.
 */
internal class TryOnErrorViewModel(
    private val trackTryOnClosed: TryOnFpsTracker,
) : ViewModel() {

    fun trackClosedFromErrorScreen(product: Product, fpsStats: FpsStats) {
        trackTryOnClosed.trackTryOnFps(
            product,
            fpsStats,
            ProductSelectionResult.ClosedFromErrorScreen,
        )
    }
}
