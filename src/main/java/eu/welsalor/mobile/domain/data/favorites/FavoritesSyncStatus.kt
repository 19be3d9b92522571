package eu.welsalor.mobile.domain.data.favorites

/**
 * Shared Favorites synchronization status.
 */
interface FavoritesSyncStatus {

    /**
     * Marks the synchronization as completed.
     */
    fun syncFavorites()

    /**
     * Indicates whether the synchronization is still in progress.
     */
    fun isSyncing(): Boolean
}
