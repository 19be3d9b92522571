/*
 * True only for PromoTimer instances, which routes them to this delegate; the list and index are
 * ignored.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PromoTimer

internal object PromoTimerItemMatcher {

    fun matches(item: ModularComponent, items: List<ModularComponent>, index: Int): Boolean = item
        .let { it as? PromoTimer }
        ?.let { true } ?: false
}
