/*
 * Sends a ProductDetailsInfoboxClick event carrying only the product's sku each time trackProduct
 * is called.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ProductDetailsInfoboxClick

internal class ProductTracker internal constructor(
    private val analytics: AnalyticsTracker
) {

    fun trackProduct(product: Product) {
        analytics.track(ProductDetailsInfoboxClick(sku = product.sku))
    }
}
