/*
 * Fans out view events for a CategoryList to every listener in the injected set. A whole-component
 * seen event, a child click and a child seen event each become one listener call that carries the
 * same arguments. Listeners are called in the set's iteration order, and an empty set turns every
 * event into a no-op.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildItemListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component CategoryList
 *
 * @property listeners set of [ChildItemListener] to be notified about item interactions
 */
class CategoryListDispatcher(
    private val listeners: Set<ChildItemListener>
) : ComponentObserver<CategoryList>,
    ChildClickObserver<CategoryList, SubcategoryWithIcon>,
    ChildObserver<CategoryList, SubcategoryWithIcon> {

    override fun onSeen(component: CategoryList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    /**
     * The index is passed on unchecked and is never compared with the size of the component's
     * child list; an exception from one listener stops the remaining ones from being called.
     */
    override fun onChildClick(component: CategoryList, child: SubcategoryWithIcon, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }

    override fun onChildSeen(component: CategoryList, child: SubcategoryWithIcon, index: Int) {
        listeners.forEach { it.childRemoved(component, child, index) }
    }
}
