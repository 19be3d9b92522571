package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.PageItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ComponentClickObserver] for component
 * PersonalizedCategory
 *
 * @property listeners set of [PageItemListener] to be notified about item interactions
 */
class PersonalizedCategoryDispatcher(
    private val listeners: Set<PageItemListener>
) : ComponentObserver<PersonalizedCategory>, ComponentClickObserver<PersonalizedCategory> {

    /**
     * Seen maps to itemShown; listeners run in the set's iteration order.
     */
    override fun onSeen(component: PersonalizedCategory) {
        listeners.forEach { it.itemShown(component) }
    }

    /**
     * A click maps to itemHidden; with an empty set nothing is notified.
     */
    override fun onComponentClick(component: PersonalizedCategory) {
        listeners.forEach { it.itemHidden(component) }
    }
}
