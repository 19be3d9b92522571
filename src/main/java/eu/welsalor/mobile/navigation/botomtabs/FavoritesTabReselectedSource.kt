/*
 * Adapts tab reselection into favorites events: the events flow reports reselections of the
 * Favorites tab as Unit, and each property read builds a fresh flow from the observable.
 */
package eu.welsalor.mobile.navigation.botomtabs

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable
import eu.welsalor.mobile.features.favorites.FavoritesEvents
import kotlinx.coroutines.flow.Flow

internal class FavoritesTabReselectedSource(
    private val mainTabReselectedObservable: MainTabReselectedObservable,
) : FavoritesEvents {
    override val events: Flow<Unit>
        get() = mainTabReselectedObservable.asFlow(MainTab.Favorites)
}
