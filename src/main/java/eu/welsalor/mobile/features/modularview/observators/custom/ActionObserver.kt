/*
 * Contract for receiving a component paired with an action of type A.
 */
package eu.welsalor.mobile.features.modularview.observators.custom

import eu.welsalor.mobile.features.modularview.model.ModularComponent

interface ActionObserver<in C : ModularComponent, in A> {

    fun onAction(component: C, action: A)
}
