/*
 * Decides which list items the text delegate handles, by type alone.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.Text

internal object TextComponentItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    /**
     * The list and index are ignored, so position never matters and any Text item matches.
     */
    override operator fun invoke(
        item: ModularComponent,
        items: List<ModularComponent>,
        index: Int
    ): Boolean = item is Text
}
