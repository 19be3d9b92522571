/*
 * Forwards MainTabs view events to the injected listeners. The component being seen becomes
 * itemUpdated, a tab click becomes childInserted and a tab being seen becomes childRemoved, each
 * with the original component, tab and index.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildTileListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component MainTabs
 *
 * @property listeners set of [ChildTileListener] to be notified about item interactions
 */
class MainTabsDispatcher(
    private val listeners: Set<ChildTileListener>
) : ComponentObserver<MainTabs>,
    ChildClickObserver<MainTabs, MainTabs.Tab>,
    ChildObserver<MainTabs, MainTabs.Tab> {

    override fun onSeen(component: MainTabs) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(component: MainTabs, child: MainTabs.Tab, index: Int) {
        // Listeners are called in the set's iteration order, and if one throws, the later ones are
        // not reached.
        listeners.forEach { it.childInserted(component, child, index) }
    }

    override fun onChildSeen(component: MainTabs, child: MainTabs.Tab, index: Int) {
        listeners.forEach { it.childRemoved(component, child, index) }
    }
}
