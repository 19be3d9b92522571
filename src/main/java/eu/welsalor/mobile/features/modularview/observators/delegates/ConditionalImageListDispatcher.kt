/*
 * Routes view events for a ConditionalImageList to each listener in the injected set, with one
 * listener call per event and the component, child and index passed through unchanged. Here a
 * child click reaches childRemoved and a child seen event reaches childInserted, the reverse of
 * the pairing in the CategoryList and DeferredProductList dispatchers, so swapping them changes
 * what listeners receive.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductGroupListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component ConditionalImageList
 *
 * @property listeners set of [ProductGroupListener] to be notified about item interactions
 */
class ConditionalImageListDispatcher(
    private val listeners: Set<ProductGroupListener>
) : ComponentObserver<ConditionalImageList>,
    ChildClickObserver<ConditionalImageList, ImageItem>,
    ChildObserver<ConditionalImageList, ImageItem> {

    override fun onSeen(component: ConditionalImageList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(
        component: ConditionalImageList,
        child: ImageItem,
        index: Int
    ) {
        // Because forEach calls the listeners one after another, a listener that throws keeps the
        // rest from being told.
        listeners.forEach { it.childRemoved(component, child, index) }
    }

    override fun onChildSeen(component: ConditionalImageList, child: ImageItem, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }
}
