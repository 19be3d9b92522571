/*
 * Collects list products across batches, keyed by product id so each id appears once; products
 * returns a copy in insertion order.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductId

class ProductCollection {
    private val productsById = mutableMapOf<ProductId, ListProduct>()

    val products: List<ListProduct>
        get() = productsById.values.toList()

    val hasProducts: Boolean
        get() = productsById.isNotEmpty()

    fun addProducts(products: List<ListProduct>) {
        // For duplicate ids the last product wins, but a replaced id keeps its first position in
        // the map.
        val productsMap: Map<ProductId, ListProduct> = products.associateBy { it.productId }
        productsById.putAll(productsMap)
    }
}
