/*
 * Callback for being told that a whole component was seen.
 */
package eu.welsalor.mobile.features.modularview.observators.seen

import eu.welsalor.mobile.features.modularview.model.ModularComponent

interface ComponentObserver<C : ModularComponent> {
    fun onSeen(component: C)
}
