/*
 * Refreshes try-on infobox availability for the captured product through the view model's helper;
 * a product with a null sku skips the update entirely.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product
import kotlinx.coroutines.CoroutineScope

internal class UpdateTryOnInfoboxAction(
    private val product: Product,
    private val self: ProductDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        product.sku?.let { self.tryOnAvailabilityHelper.updateTryOnInfoboxAvailability(it) }
    }
}
