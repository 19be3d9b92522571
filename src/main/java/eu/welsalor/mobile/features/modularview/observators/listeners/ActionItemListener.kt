/*
 * Callbacks for a VisualSearch item being shown, having a ComponentActionType bound, or hidden;
 * all three do nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionType

interface ActionItemListener {
    fun itemShown(item: VisualSearch) {}
    fun actionBound(item: VisualSearch, action: ComponentActionType) {}
    fun itemHidden(item: VisualSearch) {}
}
