/*
 * Visibility callbacks for a PromoTimer; itemShown must be implemented, while itemHidden is
 * optional.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.PromoTimer

interface ViewItemListener {
    fun itemShown(item: PromoTimer)
    fun itemHidden(item: PromoTimer) {}
}
