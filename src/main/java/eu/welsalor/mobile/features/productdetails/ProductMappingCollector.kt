/*
 * Casts each incoming value to ProductLoadState and emits that state's product to the outer
 * collector, so upstream must deliver only ProductLoadState values.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductMappingCollector<T>(
    private val outer: FlowCollector<Product?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        outer.emit((value as ProductLoadState).product)
    }
}
