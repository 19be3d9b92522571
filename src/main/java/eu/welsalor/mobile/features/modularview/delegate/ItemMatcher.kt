/*
 * Decides whether a modular component counts as a special item: the result is true only for
 * ProductList items, whatever their list or position.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.ProductList

object ItemMatcher : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    private fun isSpecialItem(item: ModularComponent, list: List<ModularComponent>, index: Int): Boolean =
        when (item) {
            is ProductList -> true
            else -> false
        }

    /**
     * The list and index are passed along but never read, so the item's type alone decides.
     */
    override fun invoke(
        p1: ModularComponent,
        p2: List<ModularComponent>,
        p3: Int
    ): Boolean = isSpecialItem(p1, p2, p3)
}
