/*
 * Relays each click or sighting of a PromoTimer to every ViewItemListener, in the set's iteration
 * order, and holds nothing but the listener set.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ViewItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class ComponentListenerDelegate(
    private val listeners: Set<ViewItemListener>
) : ComponentClickObserver<PromoTimer>, ComponentObserver<PromoTimer> {
    override fun onComponentClick(component: PromoTimer) {
        // A listener that throws stops the loop, so listeners later in the set miss this click.
        listeners.forEach { it.itemHidden(component) }
    }

    override fun onSeen(component: PromoTimer) {
        listeners.forEach { it. itemShown(component) }
    }
}
