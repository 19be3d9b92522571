/*
 * Shown and hidden callbacks for a Text item, both doing nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.Text

interface SimpleItemListener {
    fun itemShown(item: Text) {}
    fun itemHidden(item: Text) {}
}
