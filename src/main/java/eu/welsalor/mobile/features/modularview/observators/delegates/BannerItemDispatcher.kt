package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemVisibilityListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component BannerItem
 *
 * @property listeners set of [ItemVisibilityListener] to be notified about item interactions
 */
class BannerItemDispatcher(
    private val listeners: Set<ItemVisibilityListener>
) : ComponentObserver<BannerItem>, ComponentClickObserver<BannerItem> {

    /**
     * Seen maps to itemShown; listeners run in the set's iteration order.
     */
    override fun onSeen(component: BannerItem) {
        listeners.forEach { it.itemShown(component) }
    }

    /**
     * A click is reported as itemHidden to every listener in the set.
     */
    override fun onComponentClick(component: BannerItem) {
        listeners.forEach { it.itemHidden(component) }
    }
}
