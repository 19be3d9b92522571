package eu.welsalor.mobile.domain.data.favorites

import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Remote source of favorites.
 */
interface FavoritesRemoteSource {

    /**
     * Returns currently loaded parent product identifiers.
     */
    fun observeFavoriteIds(): Flow<Set<ParentProductId>>

    /**
     * Returns currently fetched favorites.
     */
    val favoritesState: StateFlow<FavoritesState>

    /**
     * Resets local favorites.
     */
    fun resetFavorites()

    /**
     * Fetch all current favorite ids from remote data source.
     */
    suspend fun fetchFavoriteIds(): Result<Set<ParentProductId>>

    /**
     * Add favorite [productId] to remote data source.
     */
    suspend fun addFavorite(productId: ParentProductId): Result<Unit>

    /**
     * Toggle [productId] in remote data source.
     *
     * @param onFavoritesStateNotFetched call back to handle the case when [FavoritesState] is not available.
     */
    suspend fun toggleFavorite(
        productId: ParentProductId,
        onFavoritesStateNotFetched: () -> Unit,
    ): Result<Unit>
}
