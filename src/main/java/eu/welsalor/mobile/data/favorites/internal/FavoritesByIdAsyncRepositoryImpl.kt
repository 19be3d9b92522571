/*
 * Serves the favorites store by passing through the remote source's state and id streams, and by
 * sending every change request through the deferrals manager. Per-product requests use an
 * AddRemoveProduct key built from that product's id. Refreshes all share the single
 * FavoritesUpdateKey.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.data.favorites.internal.helpers.DeferralsManager
import eu.welsalor.mobile.domain.data.favorites.FavoritesRemoteSource
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ParentProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Repository that manages the favorite products, deferring add, remove and update requests. */
internal class FavoritesByIdAsyncRepositoryImpl(
    private val deferralsManager: DeferralsManager<Any>,
    private val blockingRepository: FavoritesRemoteSource,
) : FavoritesStore {
    /**
     * This is read once at construction, so every caller of observeFavoriteIds gets this same Flow
     * instance.
     */
    private val favoriteIds: Flow<Set<ParentProductId>> = blockingRepository.observeFavoriteIds()

    private val favoritesFlow = blockingRepository.favoritesState

    override val favoritesState: StateFlow<FavoritesState> = favoritesFlow

    /**
     * Deferred work is cancelled before the remote state is reset.
     */
    override fun resetFavorites() {
        deferralsManager.cancelAll()
        blockingRepository.resetFavorites()
    }

    override fun observeFavoriteIds(): Flow<Set<ParentProductId>> {
        return favoriteIds
    }

    override fun addFavorite(productId: ParentProductId) {
        deferralsManager.handle(AddRemoveProduct(productId)) {
            blockingRepository.toggleFavorite(productId) {
                refreshFavorites()
            }
        }
    }

    /**
     * fetchFavoriteIds is passed as a function reference, so it runs only when the manager invokes
     * the action.
     */
    override fun refreshFavorites() {
        deferralsManager.handle(FavoritesUpdateKey, deferrableAction = blockingRepository::fetchFavoriteIds)
    }

    override fun removeFavorite(productId: ParentProductId) {
        deferralsManager.handle(AddRemoveProduct(productId)) {
            blockingRepository.addFavorite(productId)
        }
    }
}
