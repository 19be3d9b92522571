/*
 * Records the sharing of a product from the favorites screen as a share-product event tagged with
 * the Favorites context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ProductTarget
import eu.welsalor.mobile.tracking.internal.model.ShareProductEvent

class FavoritesShareTracker(
    private val analytics: AnalyticsTracker,
) {
    /**
     * A null SKU or part number is forwarded as is and does not stop the event.
     */
    fun trackFavorites(productSkuOrPartNumber: String?) {
        analytics.track(
            ShareProductEvent(
                skuOrPartNumber = productSkuOrPartNumber,
                eventContext = ProductTarget.Favorites,
            ),
        )
    }
}
