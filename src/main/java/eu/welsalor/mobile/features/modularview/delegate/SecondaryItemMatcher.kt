package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.VisualSearch

internal object SecondaryItemMatcher {

    /**
     * True only for VisualSearch items. The list and position are ignored.
     */
    fun matches(component: ModularComponent, list: List<ModularComponent>, pos: Int): Boolean =
        component
            .let { it as? VisualSearch }
            ?.let { true } ?: false
}
