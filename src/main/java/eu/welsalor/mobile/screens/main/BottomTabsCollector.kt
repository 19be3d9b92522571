/*
 * Collects the MainTab stream and sends each value to MainFragment through BottomTabsEmitter.
 */
package eu.welsalor.mobile.screens.main

import eu.welsalor.mobile.features.bottomtabs.MainTab
import kotlinx.coroutines.flow.Flow

internal suspend fun BottomTabsCollector(
    flow: Flow<MainTab>,
    mainFragment: MainFragment
) {
    // Suspends until the flow ends or the coroutine is cancelled.
    flow.collect(BottomTabsEmitter(mainFragment))
}
