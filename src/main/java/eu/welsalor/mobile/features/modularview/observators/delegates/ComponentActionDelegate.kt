package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.VisualSearch2
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Relays VisualSearch2 actions, clicks and sightings to every ActionItemListener. A Set holds each
 * equal listener only once, so no listener hears one event twice.
 */
class ComponentActionDelegate(
    private val listeners: Set<ActionItemListener>
) : ComponentClickObserver<VisualSearch2>, ComponentObserver<VisualSearch2>, ActionObserver<VisualSearch2, ComponentActionType> {
    /**
     * The action object is passed through as received.
     */
    override fun onAction(component: VisualSearch2, action: ComponentActionType) {
        listeners.forEach { it.actionBound(component, action) }
    }

    override fun onComponentClick(component: VisualSearch2) {
        listeners.forEach { it.itemShown(component) }
    }

    override fun onSeen(component: VisualSearch2) {
        listeners.forEach { it.itemHidden(component) }
    }
}
