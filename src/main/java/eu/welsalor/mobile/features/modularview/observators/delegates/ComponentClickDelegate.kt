/*
 * Fans each click and sighting of a Text component out to every SimpleItemListener, calling them
 * one at a time in the set's iteration order on the caller's thread. An empty set makes both calls
 * do nothing, and the delegate holds no state besides the set.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.SimpleItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class ComponentClickDelegate(
    private val listeners: Set<SimpleItemListener>
) : ComponentClickObserver<Text>, ComponentObserver<Text> {
    override fun onComponentClick(component: Text) {
        listeners.forEach { it.itemShown(component) }
    }

    override fun onSeen(component: Text) {
        listeners.forEach { it.itemHidden(component) }
    }
}
