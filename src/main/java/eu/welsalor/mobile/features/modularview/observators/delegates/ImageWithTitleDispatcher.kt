package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemPairListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component ImageWithTitle
 *
 * @property listeners set of [ItemPairListener] to be notified about item interactions
 */
class ImageWithTitleDispatcher(
    private val listeners: Set<ItemPairListener>
) : ComponentObserver<ImageWithTitle>, ComponentClickObserver<ImageWithTitle> {

    /**
     * Seen is reported as itemHidden; an empty listener set makes this a no-op.
     */
    override fun onSeen(component: ImageWithTitle) {
        listeners.forEach { it.itemHidden(component) }
    }

    /**
     * A click is reported as itemShown, in the set's iteration order.
     */
    override fun onComponentClick(component: ImageWithTitle) {
        listeners.forEach { it.itemShown(component) }
    }
}
