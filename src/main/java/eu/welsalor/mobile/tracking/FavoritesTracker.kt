/*
 * Reports a find-similar-products click from favorites by sending one FindSimilarProductsClicked
 * event tagged with the Favorites product context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.FindSimilarProductsClicked
import eu.welsalor.mobile.tracking.internal.model.ProductContext

internal class FavoritesTracker internal constructor(
    private val analytics: AnalyticsTracker
) {
    fun trackFavorites() {
        analytics.track(FindSimilarProductsClicked(eventContext = ProductContext.Favorites))
    }
}
