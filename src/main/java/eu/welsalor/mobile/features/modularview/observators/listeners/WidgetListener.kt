/*
 * Callbacks for a FooterComponent; itemUpdated must be implemented, while itemReset does nothing
 * by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.FooterComponent

interface WidgetListener {
    fun itemUpdated(item: FooterComponent)
    fun itemReset(item: FooterComponent) {}
}
