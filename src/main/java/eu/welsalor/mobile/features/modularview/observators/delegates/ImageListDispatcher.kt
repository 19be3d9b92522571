/*
 * Passes ImageList view events on to each injected listener, mapping the component seen event to
 * itemUpdated, a child click to childRemoved and a child seen event to childInserted. Nothing is
 * filtered or de-duplicated here, so a seen event that is reported repeatedly reaches the
 * listeners as many times as it is reported.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildEntryListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component ImageList
 *
 * @property listeners set of [ChildEntryListener] to be notified about item interactions
 */
class ImageListDispatcher(
    private val listeners: Set<ChildEntryListener>
) : ComponentObserver<ImageList>,
    ChildClickObserver<ImageList, ImageList.Image>,
    ChildObserver<ImageList, ImageList.Image> {

    override fun onSeen(component: ImageList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(component: ImageList, child: ImageList.Image, index: Int) {
        // An empty listener set turns this call into a no-op.
        listeners.forEach { it.childRemoved(component, child, index) }
    }

    override fun onChildSeen(component: ImageList, child: ImageList.Image, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }
}
