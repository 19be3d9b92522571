package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

/**
 * No-op implementation of [ComponentObserver] which doesn't do anything when seen event occurs
 */
object SeenNoOpObserver : ComponentObserver<ModularComponent> {

    /**
     * Accepts any ModularComponent and ignores it, so seen events routed here have no effect.
     */
    override fun onSeen(component: ModularComponent) {
        // no-op
    }
}
