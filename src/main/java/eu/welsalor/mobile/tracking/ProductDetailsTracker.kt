/*
 * Reports a find-similar-products click from product details as one FindSimilarProductsClicked
 * event tagged with the ProductDetails context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.FindSimilarProductsClicked
import eu.welsalor.mobile.tracking.internal.model.ProductContext

internal class ProductDetailsTracker internal constructor(
    private val analytics: AnalyticsTracker
) {
    fun trackProductDetails() {
        analytics.track(FindSimilarProductsClicked(
            eventContext = ProductContext.ProductDetails
        ))
    }
}
