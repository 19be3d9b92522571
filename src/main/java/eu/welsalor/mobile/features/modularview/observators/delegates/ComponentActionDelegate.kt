package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Relays VisualSearch actions, clicks and sightings to every ActionItemListener. A Set holds each
 * equal listener only once, so no listener hears one event twice.
 */
class ComponentActionDelegate(
    private val listeners: Set<ActionItemListener>
) : ComponentClickObserver<VisualSearch>, ComponentObserver<VisualSearch>, ActionObserver<VisualSearch, ComponentActionType> {
    /**
     * The action object is passed through as received.
     */
    override fun onAction(component: VisualSearch, action: ComponentActionType) {
        listeners.forEach { it.actionBound(component, action) }
    }

    override fun onComponentClick(component: VisualSearch) {
        listeners.forEach { it.itemShown(component) }
    }

    override fun onSeen(component: VisualSearch) {
        listeners.forEach { it.itemHidden(component) }
    }
}
