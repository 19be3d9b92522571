package eu.welsalor.mobile.features.modularview.observators.click

import eu.welsalor.mobile.features.modularview.model.ModularComponent

/**
 * Interface for implementing click handling in component
 *
 * @param C type of component
 */
interface ComponentClickObserver<in C : ModularComponent> {

    /**
     * C is contravariant, so an observer of a supertype also accepts its subtypes.
     */
    fun onComponentClick(component: C)
}
