/*
 * Records the sharing of a product from the product details screen as a share-product event tagged
 * with the ProductDetails context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ProductTarget
import eu.welsalor.mobile.tracking.internal.model.ShareProductEvent

class ProductDetailsViewTracker(
    private val analytics: AnalyticsTracker,
) {
    /**
     * The identifier may be null and is passed on unchanged.
     */
    fun trackProductDetails(productSkuOrPartNumber: String?) {
        analytics.track(
            ShareProductEvent(
                skuOrPartNumber = productSkuOrPartNumber,
                eventContext = ProductTarget.ProductDetails,
            ),
        )
    }
}
