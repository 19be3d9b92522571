/*
 * Dispatches view events of a PersonalizedHorizontalImageList to a set of listeners supplied at
 * construction. Seeing the whole component calls itemUpdated, clicking an image child calls
 * childInserted and seeing an image child calls childRemoved, each time with the same component,
 * child and index that came in. It keeps no state apart from the listener set, so each event is
 * handled on its own.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.RowListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component
 * PersonalizedHorizontalImageList
 *
 * @property listeners set of [RowListener] to be notified about item interactions
 */
class PersonalizedHorizontalImageListDispatcher(
    private val listeners: Set<RowListener>
) : ComponentObserver<PersonalizedHorizontalImageList>,
    ChildClickObserver<PersonalizedHorizontalImageList, ImageItem>,
    ChildObserver<PersonalizedHorizontalImageList, ImageItem> {

    override fun onSeen(component: PersonalizedHorizontalImageList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(
        component: PersonalizedHorizontalImageList,
        child: ImageItem,
        index: Int
    ) {
        listeners.forEach { it.childInserted(component, child, index) }
    }

    override fun onChildSeen(
        component: PersonalizedHorizontalImageList,
        child: ImageItem,
        index: Int
    ) {
        // Nothing checks that index lies within the component's children; the value goes to the
        // listeners as given.
        listeners.forEach { it.childRemoved(component, child, index) }
    }
}
