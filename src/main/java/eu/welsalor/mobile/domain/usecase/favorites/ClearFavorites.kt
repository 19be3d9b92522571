/*
 * Exposes clearing as a single call that delegates to the favorites sync status's syncFavorites
 * method.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.data.favorites.FavoritesSyncStatus

public class ClearFavorites(
    private val favoritesStore: FavoritesSyncStatus,
) {

    public fun clear() {
        favoritesStore.syncFavorites()
    }
}
