/*
 * Keeps the user's wishlist product ids in a state flow that is backed by a remote wishlist
 * service. fetchFavoriteIds moves the state through Fetching to Fetched or Error. The add and
 * toggle calls change the fetched set locally before and after each remote call. Every state
 * change goes through setStateKeepingPrevious, which records the state being left in
 * previousState. observeFavoriteIds maps states to id sets and falls back on previousState's ids
 * while a fetch runs or after it fails, and resetFavorites clears the cached list id and returns
 * the state to Unavailable.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.api.enp.model.wishlist.ModifyWishListRequestBody
import eu.welsalor.mobile.api.enp.wishlist.WishListApi
import eu.welsalor.mobile.domain.data.favorites.FavoritesRemoteSource
import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.getOrThrow

internal class FavoritesByIdRepositoryImpl(
    private val wishlistService: WishListApi,
    private val listIdProvider: FavoritesListIdRepository
) : FavoritesRemoteSource {

    /**
     * Set only by setStateKeepingPrevious. The id flow and the failure branch of fetchFavoriteIds
     * read it to recover the last fetched set.
     */
    private var previousState: FavoritesState? = null
    private val mutableState = MutableStateFlow<FavoritesState>(FavoritesState.Unavailable)
    private val state = mutableState.asStateFlow()

    override val favoritesState: StateFlow<FavoritesState> = state

    override fun resetFavorites() {
        listIdProvider.clearCache()
        mutableState.value = FavoritesState.Unavailable
    }

    /**
     * Built once and shared by every observer. distinctUntilChanged drops repeats: Fetched({1,2})
     * followed by Fetching with previous Fetched({1,2}) emits {1,2} only once.
     */
    private val favoriteIds: Flow<Set<ParentProductId>> =
        FavoriteIdsFlow(state, this)
            .distinctUntilChanged()

    override fun observeFavoriteIds(): Flow<Set<ParentProductId>> = favoriteIds

    private class FavoriteIdsFlow(
        private val upstream: Flow<FavoritesState>,
        private val owner: FavoritesByIdRepositoryImpl
    ) : Flow<Set<ParentProductId>> {

        override suspend fun collect(collector: FlowCollector<Set<ParentProductId>>) {
            upstream.collect(FavoriteIdsCollector(collector, owner))
        }

        private class FavoriteIdsCollector(
            private val downstream: FlowCollector<Set<ParentProductId>>,
            private val owner: FavoritesByIdRepositoryImpl
        ) : FlowCollector<FavoritesState> {

            /**
             * Unavailable gives an empty set even after an earlier successful fetch. Error and
             * Fetching reuse previousState's ids only when that state is Fetched.
             */
            override suspend fun emit(value: FavoritesState) {
                val favoriteIds = when (value) {
                    is FavoritesState.Fetched -> value.favorites
                    is FavoritesState.Unavailable -> emptySet()
                    FavoritesState.Error, FavoritesState.Fetching ->
                        (owner.previousState as? FavoritesState.Fetched)?.favorites ?: emptySet()
                }
                downstream.emit(favoriteIds)
            }
        }
    }

    override suspend fun fetchFavoriteIds(): Result<Set<ParentProductId>> {
        // Entering Fetching stores the current state as previous, so a refetch started from
        // Fetched keeps those ids visible to observers.
        mutableState.updateAndGet { it.setStateKeepingPrevious(FavoritesState.Fetching) }

        // Both the list id lookup and the product id request must succeed. Numeric ids become
        // ParentProductId through toInt, and any duplicates collapse in the set.
        val toggle = listIdProvider
            .getWishListId()
            .flatMap { listId ->
                wishlistService
                    .getWishListProductIds(listId)
                    .map { it.map { id -> ParentProductId(id.id.toInt()) }.toSet() }
            }

        if (toggle.isSuccess) {
            mutableState.updateAndGet { it.setStateKeepingPrevious(FavoritesState.Fetched(toggle.getOrThrow())) }
        }

        // On failure, if the state before Fetching was Fetched, that set is restored; otherwise
        // the state becomes Error. For example, Fetched({7}) then Fetching then failure gives
        // Fetched({7}) again.
        if (toggle.exceptionOrNull() != null) {
            mutableState.update {
                val previous = previousState
                if (previous is FavoritesState.Fetched) {
                    it.setStateKeepingPrevious(previous)
                } else {
                    it.setStateKeepingPrevious(FavoritesState.Error)
                }
            }
        }

        return toggle
    }

    override suspend fun toggleFavorite(
        productId: ParentProductId,
        onFavoritesStateNotFetched: () -> Unit
    ): Result<Unit> {
        // Adds the id before the request so observers see it at once. This has an effect only
        // while the state is Fetched.
        addProductLocally(productId)

        val toggle = listIdProvider
            .getWishListId()
            .flatMap { listId ->
                wishlistService
                    .updateWishListItems(listId, ModifyWishListRequestBody(productId.value))
            }

        if (toggle.isSuccess) {
            val favoritesState = mutableState.value
            // After success, an Error or Unavailable state holds no set that could take the
            // change, so the caller is notified instead.
            if (favoritesState == FavoritesState.Error || favoritesState == FavoritesState.Unavailable) {
                onFavoritesStateNotFetched()
            } else {
                addProductLocally(productId)
            }
        }

        // A failed request removes the id again, undoing the add made at the start.
        if (toggle.exceptionOrNull() != null) {
            removeProductLocally(productId)
        }

        return toggle.map { Unit }
    }

    override suspend fun addFavorite(productId: ParentProductId): Result<Unit> {
        // Removes the id before the delete request and puts it back if the request fails. On
        // success it is removed again, which changes nothing if the id is already gone.
        removeProductLocally(productId)
        val addFavorite = listIdProvider
            .getWishListId()
            .flatMap { listId ->
                wishlistService
                    .deleteWishListItems(listId, ModifyWishListRequestBody(productId.value))
            }

        if (addFavorite.isSuccess) {
            removeProductLocally(productId)
        }

        if (addFavorite.exceptionOrNull() != null) {
            addProductLocally(productId)
        }

        return addFavorite.map { Unit }
    }

    private fun addProductLocally(productId: ParentProductId) {
        mutableState.update { state ->
            state.mapIfFetched { fetched ->
                fetched.copy(favorites = fetched.favorites + productId)
            }
        }
    }

    private fun removeProductLocally(productId: ParentProductId) {
        mutableState.update { state ->
            state.mapIfFetched { fetched ->
                fetched.copy(favorites = fetched.favorites - productId)
            }
        }
    }

    /**
     * True only for Fetching entered from a Fetched state, as recorded in previousState.
     */
    private fun isLoadingAfterFetched(state: FavoritesState): Boolean {
        return state == FavoritesState.Fetching && previousState is FavoritesState.Fetched
    }

    // An error right after refetching a fetched state keeps that fetched state as the previous one.
    private fun FavoritesState.setStateKeepingPrevious(nextState: FavoritesState): FavoritesState {
        // In every other case the state being replaced becomes previous, so Fetched({1}) then
        // Fetching sets previous to Fetched({1}).
        previousState = if (nextState is FavoritesState.Error && isLoadingAfterFetched(this)) {
            previousState
        } else {
            this
        }

        return nextState
    }

    /**
     * Only a Fetched state is changed, and other states pass through untouched. Local edits made
     * while the state is not fetched are therefore dropped.
     */
    private fun FavoritesState.mapIfFetched(map: (FavoritesState.Fetched) -> FavoritesState.Fetched): FavoritesState = when (this) {
        FavoritesState.Fetching, FavoritesState.Unavailable, FavoritesState.Error -> this
        is FavoritesState.Fetched -> map(this)
    }
}
