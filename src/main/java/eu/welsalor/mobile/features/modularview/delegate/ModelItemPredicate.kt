/*
 * Chooses this delegate exactly when the item is a SmallImageList; the list and position play no
 * part.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.SmallImageList

internal object ModelItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    override fun invoke(item: ModularComponent, items: List<ModularComponent>, position: Int) = item is SmallImageList
}
