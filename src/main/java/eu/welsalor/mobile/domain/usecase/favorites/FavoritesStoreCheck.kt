/*
 * Answers hasFavorites by passing through the sync status's isSyncing result, with no further
 * logic.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.data.favorites.FavoritesSyncStatus

class FavoritesStoreCheck(
    private val favoritesStore: FavoritesSyncStatus
) {

    fun hasFavorites(): Boolean {
        return favoritesStore.isSyncing()
    }
}
