package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList2

/**
 * Every callback has an empty default; override only the events you handle.
 */
interface UnitListener {
    fun itemUpdated(item: PersonalizedProductList2) {}
    fun childInserted(item: PersonalizedProductList2, child: ListProduct, index: Int) {}
    fun childRemoved(item: PersonalizedProductList2, child: ListProduct, index: Int) {}
}
