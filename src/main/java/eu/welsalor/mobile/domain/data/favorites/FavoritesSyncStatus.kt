package eu.welsalor.mobile.domain.data.favorites

/**
 * Shared Favorites synchronization status.
 */
interface FavoritesSyncStatus {

    /**
     * Marks the synchronization as completed.
     */
    fun markSyncCompleted()

    /**
     * Indicates whether the synchronization has completed or not.
     */
    fun isSyncCompleted(): Boolean
}
