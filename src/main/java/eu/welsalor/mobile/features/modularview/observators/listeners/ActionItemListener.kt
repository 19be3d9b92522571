package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.VisualSearch2
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionType

/**
 * itemShown is required; actionBound and itemHidden default to no-ops.
 */
interface ActionItemListener {
    fun itemShown(item: VisualSearch2) {}
    fun actionBound(item: VisualSearch2, action: ComponentActionType) {}
    fun itemHidden(item: VisualSearch2) {}
}
