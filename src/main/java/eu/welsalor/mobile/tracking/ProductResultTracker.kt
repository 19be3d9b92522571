/*
 * Reports a try-on opening result as a TryOnOpen event. It pairs the product's sku with an outcome
 * that Outcome.fromBoolean builds from the success flag.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.Outcome
import eu.welsalor.mobile.tracking.internal.model.TryOnOpen

internal class ProductResultTracker internal constructor(
    private val analytics: AnalyticsTracker
) {

    fun trackProductResult(product: Product, isSuccess: Boolean) {
        analytics.track(TryOnOpen(sku = product.sku, status = Outcome.fromBoolean(isSuccess)))
    }
}
