/*
 * Callbacks for a DeferredProductList and its ListProduct children; every method has an empty
 * default body, so an implementer may override any subset of them, or none.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.DeferredProductList

interface ListProductListener {
    fun itemUpdated(item: DeferredProductList) {}
    fun childInserted(item: DeferredProductList, child: ListProduct, index: Int) {}
    fun childRemoved(item: DeferredProductList, child: ListProduct, index: Int) {}
}
