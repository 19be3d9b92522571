/*
 * Matches an item to the banner delegate only when it is an ImageWithTitle. The item list and
 * position are not consulted.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.ModularComponent

object BannerItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    override operator fun invoke(
        item: ModularComponent,
        items: List<ModularComponent>,
        position: Int
    ): Boolean = item is ImageWithTitle
}
