package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionListener2

/**
 * Passes each action from an Empty component, unchanged, to every ActionListener2 in the set's
 * order.
 */
class CustomActionDelegate(
    private val listeners: Set<ActionListener2>
) : ActionObserver<Empty, ComponentAction> {
    override fun onAction(component: Empty, action: ComponentAction) {
        listeners.forEach { it.actionTriggered(component, action) }
    }
}
