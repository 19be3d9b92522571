/*
 * Matches only Video components, ignoring the surrounding list and the item's position.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.Video

object SecondaryItemPredicate: (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    override fun invoke(item: ModularComponent, list: List<ModularComponent>, int: Int): Boolean {
        return item is Video
    }
}
