package eu.welsalor.mobile.domain.data.favorites

import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ParentProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Local store of favorite product IDs.
 */
interface FavoritesStore {

    /**
     * Current favorites state.
     */
    val favoritesState: StateFlow<FavoritesState>

    /**
     * Returns currently loaded parent product identifiers.
     */
    fun observeFavoriteIds(): Flow<Set<ParentProductId>>

    /**
     * Resets local favorites.
     */
    fun resetFavorites()

    /**
     * Adds [productId] to the local cache.
     *
     * @param productId the product to add to the favorites
     */
    fun addFavorite(productId: ParentProductId)

    /**
     * Removes [productId] from the local cache.
     *
     * @param productId the product to remove from the favorites.
     */
    fun removeFavorite(productId: ParentProductId)

    /**
     * Refreshes the favorites.
     */
    fun refreshFavorites()
}
