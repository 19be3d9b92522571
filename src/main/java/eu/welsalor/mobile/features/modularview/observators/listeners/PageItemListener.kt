/*
 * Visibility callbacks for a PersonalizedCategory; only itemShown must be implemented, and
 * itemHidden does nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory

interface PageItemListener {
    fun itemShown(item: PersonalizedCategory)
    fun itemHidden(item: PersonalizedCategory) {}
}
