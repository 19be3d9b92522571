/*
 * Answers whether a product's parent id is missing from the stored favorites by waiting for the
 * first settled favorites state. A private flow wrapper drops every state except the error state
 * and fetched favorites before first() takes one value, so loading states never decide the answer.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

public class IsProductAbsentFromFavorites(
    private val favoritesByIdRepository: FavoritesStore,
) {

    public suspend fun isAbsent(product: ListProduct): Boolean =
        isNotInFavorites(product.parentProductId)

    public suspend fun isAbsent(product: Product): Boolean =
        isNotInFavorites(product.parentProductId)

    private suspend fun isNotInFavorites(parentProductId: ParentProductId): Boolean {
        // first() suspends until the store emits a settled state, and throws
        // NoSuchElementException if the flow completes without one.
        val favoritesState = favoritesByIdRepository.favoritesState
            .asFetchedFavorites
            .first()
        // An error state yields false, so a product counts as absent only when favorites were
        // fetched and its id is not among them.
        return favoritesState is FavoritesState.Fetched && !favoritesState.favorites.contains(parentProductId)
    }

    private val Flow<FavoritesState>.asFetchedFavorites: Flow<FavoritesState>
        get() = FavoritesFilterFlow(this)

    private class FavoritesFilterFlow(
        private val upstream: Flow<FavoritesState>,
    ) : Flow<FavoritesState> {

        override suspend fun collect(collector: FlowCollector<FavoritesState>) {
            upstream.collect(FavoritesFilterCollector(collector))
        }

        private class FavoritesFilterCollector(
            private val downstream: FlowCollector<FavoritesState>,
        ) : FlowCollector<FavoritesState> {

            // Passes on only settled states: the error state or fetched favorites.
            override suspend fun emit(value: FavoritesState) {
                if (value == FavoritesState.Error || value is FavoritesState.Fetched) {
                    downstream.emit(value)
                }
            }
        }
    }
}
