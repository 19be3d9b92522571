/*
 * Maps each upstream product to a size-table visibility flag. The flag is true only for a shoe
 * with an SKU or EAN and a non-empty size table that hasSizeTable accepts.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product
import kotlinx.coroutines.flow.FlowCollector

internal class SizeTableVisibilityCollector<T>(
    private val outer: FlowCollector<Boolean>,
    private val self: ProductDetailsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An empty table yields false without calling hasSizeTable.
        val product = value as Product?
        // A missing product never shows the size table
        val result = product?.isShoe == true && product.skuOrEan != null &&
            product.sizeTable.entries.isNotEmpty() && self.hasSizeTable(product.sizeTable)
        outer.emit(result)
    }
}
