/*
 * Callbacks for a PersonalizedProductList and its ListProduct children; all three methods have
 * empty default bodies, so an implementation may override any of them or none.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList

interface UnitListener {
    fun itemUpdated(item: PersonalizedProductList) {}
    fun childInserted(item: PersonalizedProductList, child: ListProduct, index: Int) {}
    fun childRemoved(item: PersonalizedProductList, child: ListProduct, index: Int) {}
}
