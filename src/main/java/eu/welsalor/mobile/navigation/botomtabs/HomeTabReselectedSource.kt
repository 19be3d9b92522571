/*
 * Adapts tab reselection into the home update source: each reselection of the Home tab, as the
 * observable's flow reports it, comes out as a Unit update signal.
 */
package eu.welsalor.mobile.navigation.botomtabs

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable
import eu.welsalor.mobile.features.home.HomeUpdateSource
import kotlinx.coroutines.flow.Flow

internal class HomeTabReselectedSource(
    private val mainTabReselectedObservable: MainTabReselectedObservable,
) : HomeUpdateSource {
    override fun observeUpdates(): Flow<Unit> {
        return mainTabReselectedObservable.asFlow(MainTab.Home)
    }
}
