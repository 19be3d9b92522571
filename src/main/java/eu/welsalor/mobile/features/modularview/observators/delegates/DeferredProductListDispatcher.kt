/*
 * Relays DeferredProductList view events to a set of listeners. The component being seen triggers
 * itemUpdated, a child click triggers childInserted and a child being seen triggers childRemoved.
 * The dispatcher holds no state besides the listener set passed in at construction, and that set
 * alone decides who hears an event.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ListProductListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component DeferredProductList
 *
 * @property listeners set of [ListProductListener] to be notified about item interactions
 */
class DeferredProductListDispatcher(
    private val listeners: Set<ListProductListener>
) : ComponentObserver<DeferredProductList>,
    ChildClickObserver<DeferredProductList, ListProduct>,
    ChildObserver<DeferredProductList, ListProduct> {

    override fun onSeen(component: DeferredProductList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(component: DeferredProductList, child: ListProduct, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }

    override fun onChildSeen(component: DeferredProductList, child: ListProduct, index: Int) {
        // For example, a product seen at index 2 reaches every listener as childRemoved(component,
        // product, 2), with no lookup into the list.
        listeners.forEach { it.childRemoved(component, child, index) }
    }
}
