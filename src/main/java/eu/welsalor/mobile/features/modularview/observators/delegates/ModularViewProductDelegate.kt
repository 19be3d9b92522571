/*
 * Routes events from a ProductList and its ListProduct entries to every ProductEntryListener,
 * synchronously and in the set's iteration order. A sighting of the whole list reaches
 * itemUpdated, while child clicks and child sightings pass the entry along with the index the
 * caller supplied.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductEntryListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class ModularViewProductDelegate(
    private val listeners: Set<ProductEntryListener>
) : ChildClickObserver<ProductList, ListProduct>, ComponentObserver<ProductList>, ChildObserver<ProductList, ListProduct> {
    override fun onChildClick(component: ProductList, child: ListProduct, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }

    override fun onSeen(component: ProductList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    /**
     * If a listener throws, listeners later in the set do not hear this sighting.
     */
    override fun onChildSeen(component: ProductList, child: ListProduct, index: Int) {
        listeners.forEach { it.childRemoved(component, child, index) }
    }
}
