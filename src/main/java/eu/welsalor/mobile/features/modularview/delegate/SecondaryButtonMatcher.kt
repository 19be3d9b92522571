/*
 * Decides whether a list item should use the secondary button delegate.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal object SecondaryButtonMatcher {

    /**
     * Only the runtime type is checked. items and position are ignored; they exist so the function
     * fits isApplicable.
     */
    fun matches(item: ModularComponent, items: List<ModularComponent>, position: Int): Boolean {
        return item is Button.Secondary
    }
}
