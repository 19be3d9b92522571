/*
 * Hands PersonalizedProductList view events to every listener in the injected set, with one call
 * per listener per event. A whole-component seen event becomes itemUpdated, a product click
 * becomes childRemoved and a product seen event becomes childInserted. This matches the pairing in
 * the image list dispatchers rather than the DeferredProductList dispatcher.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.UnitListener
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * Implementation of [ComponentObserver] and [ChildClickObserver] for component
 * PersonalizedProductList
 *
 * @property listeners set of [UnitListener] to be notified about item interactions
 */
class PersonalizedProductListDispatcher(
    private val listeners: Set<UnitListener>
) : ComponentObserver<PersonalizedProductList>,
    ChildClickObserver<PersonalizedProductList, ListProduct>,
    ChildObserver<PersonalizedProductList, ListProduct> {

    override fun onSeen(component: PersonalizedProductList) {
        listeners.forEach { it.itemUpdated(component) }
    }

    override fun onChildClick(
        component: PersonalizedProductList,
        child: ListProduct,
        index: Int
    ) {
        // With two listeners in the set, a click on the product at index 3 produces two
        // childRemoved calls, both with index 3.
        listeners.forEach { it.childRemoved(component, child, index) }
    }

    override fun onChildSeen(component: PersonalizedProductList, child: ListProduct, index: Int) {
        listeners.forEach { it.childInserted(component, child, index) }
    }
}
