package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component Button
 *
 * @property listeners set of [ItemStateListener] to be notified about item interactions
 */
class ButtonDispatcher(
    private val listeners: Set<ItemStateListener>
) : ComponentObserver<Button>, ComponentClickObserver<Button> {

    /**
     * A seen event reaches every listener as itemRemoved; an empty set makes this a no-op.
     */
    override fun onSeen(component: Button) {
        listeners.forEach { it.itemRemoved(component) }
    }

    /**
     * A click is forwarded as itemAdded, in the set's iteration order.
     */
    override fun onComponentClick(component: Button) {
        listeners.forEach { it.itemAdded(component) }
    }
}
