package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Button2
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component Button2
 *
 * @property listeners set of [ItemStateListener] to be notified about item interactions
 */
class Button2Dispatcher(
    private val listeners: Set<ItemStateListener>
) : ComponentObserver<Button2>, ComponentClickObserver<Button2> {

    /**
     * A seen event reaches every listener as itemRemoved; an empty set makes this a no-op.
     */
    override fun onSeen(component: Button2) {
        listeners.forEach { it.itemRemoved(component) }
    }

    /**
     * A click is forwarded as itemAdded, in the set's iteration order.
     */
    override fun onComponentClick(component: Button2) {
        listeners.forEach { it.itemAdded(component) }
    }
}
