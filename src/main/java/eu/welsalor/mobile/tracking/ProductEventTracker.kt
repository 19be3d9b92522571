/*
 * Sends one CheckAvailabilityEvent per call, identified by the product's skuOrPartNumber rather
 * than the sku used by the other product trackers.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.CheckAvailabilityEvent

internal class ProductEventTracker internal constructor(
    private val analytics: AnalyticsTracker
) {

    fun trackProductEvent(product: Product) {
        analytics.track(CheckAvailabilityEvent(skuOrPartNumber = product.skuOrPartNumber))
    }
}
