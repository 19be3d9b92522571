package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.WidgetListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component FooterComponent
 *
 * @property listeners set of [WidgetListener] to be notified about item interactions
 */
class FooterComponentDispatcher(
    private val listeners: Set<WidgetListener>
) : ComponentObserver<FooterComponent>, ComponentClickObserver<FooterComponent> {

    /**
     * Seen is reported as itemUpdated; an empty listener set makes this a no-op.
     */
    override fun onSeen(component: FooterComponent) {
        listeners.forEach { it.itemUpdated(component) }
    }

    /**
     * A click is reported as itemReset, in the set's iteration order.
     */
    override fun onComponentClick(component: FooterComponent) {
        listeners.forEach { it.itemReset(component) }
    }
}
