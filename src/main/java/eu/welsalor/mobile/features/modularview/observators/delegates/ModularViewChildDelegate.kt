/*
 * Routes events from a SmallImageList and its Image children to every SectionListener,
 * synchronously and in the set's iteration order. A sighting of the whole list reaches
 * itemUpdated, while child clicks and child sightings carry the child together with its index.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.SectionListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class ModularViewChildDelegate(
    private val listeners: Set<SectionListener>
) : ChildClickObserver<SmallImageList, SmallImageList.Image>, ComponentObserver<SmallImageList>, ChildObserver<SmallImageList, SmallImageList.Image> {
    /**
     * The index is passed on exactly as the caller gave it; nothing here checks it against the
     * list's images.
     */
    override fun onChildClick(component: SmallImageList, child: SmallImageList.Image, index: Int) {
        listeners.forEach { it.childRemoved(component, child, index) }
    }

    override fun onSeen(component: SmallImageList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildSeen(component: SmallImageList, child: SmallImageList.Image, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }
}
