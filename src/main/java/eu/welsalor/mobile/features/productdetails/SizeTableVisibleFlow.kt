/*
 * Flow of size-table visibility flags: each upstream product, null included, becomes one Boolean
 * through SizeTableVisibilityCollector, which consults the given view model.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SizeTableVisibleFlow(
    private val upstream: Flow<Product?>,
    private val self: ProductDetailsViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SizeTableVisibilityCollector(collector, self))
    }
}
