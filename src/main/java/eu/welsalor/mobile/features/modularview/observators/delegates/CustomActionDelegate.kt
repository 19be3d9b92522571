package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener

/**
 * Passes each action from an Empty component, unchanged, to every RootActionListener in the set's
 * order.
 */
class CustomActionDelegate(
    private val listeners: Set<RootActionListener>
) : ActionObserver<Empty, ComponentAction> {
    override fun onAction(component: Empty, action: ComponentAction) {
        listeners.forEach { it.actionTriggered(component, action) }
    }
}
