/*
 * Accepts an item only when it is a FooterComponent, ignoring the full list and the position. It
 * has the same shape as the banner applicability check.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ModularComponent

object WidgetItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    override operator fun invoke(
        item: ModularComponent,
        items: List<ModularComponent>,
        position: Int
    ): Boolean = item is FooterComponent
}
