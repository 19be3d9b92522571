/*
 * Sends a scan-dialog event carrying the SKU or EAN of the product that was viewed.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScanDialog

class ScanDialogTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackProductView(product: Product) {
        analytics.track(ScanDialog(product.skuOrEan))
    }
}
