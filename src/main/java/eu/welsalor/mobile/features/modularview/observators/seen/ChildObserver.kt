/*
 * Callback for being told that a component's child at a given index was seen.
 */
package eu.welsalor.mobile.features.modularview.observators.seen

import eu.welsalor.mobile.features.modularview.model.ModularComponent

interface ChildObserver<C : ModularComponent, CH> {

    fun onChildSeen(
        //TODO: Make it an id
        component: C,
        child: CH,
        index: Int
    )
}
