/*
 * Callbacks for a ProductList and its ListProduct children; all three methods do nothing by
 * default, so implementations override only the events they handle.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.ProductList

interface ProductEntryListener {
    fun childInserted(item: ProductList, child: ListProduct, index: Int) {}
    fun itemUpdated(item: ProductList) {}
    fun childRemoved(item: ProductList, child: ListProduct, index: Int) {}
}
