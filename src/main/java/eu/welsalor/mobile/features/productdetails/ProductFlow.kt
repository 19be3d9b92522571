/*
 * Turns a stream of ProductLoadState values into a stream of their products by delegating to
 * ProductMappingCollector, so every upstream state yields exactly one emission.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductFlow(private val upstream: Flow<ProductLoadState>) : Flow<Product?> {
    override suspend fun collect(collector: FlowCollector<Product?>) {
        upstream.collect(ProductMappingCollector(collector))
    }
}
