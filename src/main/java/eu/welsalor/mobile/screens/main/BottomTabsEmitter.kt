/*
 * Flow collector that applies each emitted MainTab to the fragment's bottomNavigation through
 * setInitialCurrentTabValue.
 */
package eu.welsalor.mobile.screens.main

import eu.welsalor.mobile.features.bottomtabs.MainTab
import kotlinx.coroutines.flow.FlowCollector

class BottomTabsEmitter(
    private val fragment: MainFragment
) : FlowCollector<MainTab> {

    override suspend fun emit(value: MainTab) {
        // The binding is read again on every emission rather than being kept in a field.
        fragment.binding().bottomNavigation.setInitialCurrentTabValue(value)
    }
}
