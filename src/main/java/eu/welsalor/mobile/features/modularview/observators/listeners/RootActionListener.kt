/*
 * Delivers a ComponentAction for an Empty item; it is not a fun interface, so it must be
 * implemented with an object.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentAction

interface RootActionListener {
    fun actionTriggered(item: Empty, action: ComponentAction)
}
