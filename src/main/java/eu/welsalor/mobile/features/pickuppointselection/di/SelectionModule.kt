/*
 * Hands out the single SelectionEventBus object as SelectionEvents, so every reader shares one
 * event channel.
 */
package eu.welsalor.mobile.features.pickuppointselection.di

import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEventBus
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents

internal object SelectionModule {
    val sharedNavigationChannel: SelectionEvents
        get() = SelectionEventBus
}
