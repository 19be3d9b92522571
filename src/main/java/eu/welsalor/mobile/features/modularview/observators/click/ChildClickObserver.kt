package eu.welsalor.mobile.features.modularview.observators.click

import eu.welsalor.mobile.features.modularview.model.ModularComponent

/**
 * Interface for implementing child click handling in component
 *
 * @param C type of component
 * @param CH type of child in component
 */
interface ChildClickObserver<in C : ModularComponent, CH> {

    /**
     * Called once per tapped child; implementations here pass the index on exactly as given,
     * without a range check.
     */
    fun onChildClick(component: C, child: CH, index: Int)
}
