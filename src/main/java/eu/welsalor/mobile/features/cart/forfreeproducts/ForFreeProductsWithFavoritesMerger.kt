/*
 * Joins a fixed list of products with the stream of favorite ids. It re-marks the whole list every
 * time the favorite ids change.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts

import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class ForFreeProductsWithFavoritesMerger @Inject constructor(
    private val observeFavoriteProductsIds: ObserveFavoriteProductsIds,
) {
    fun observeProductsFavoriteStateChangesBasedOnProductList(
        productsWithoutFavoriteState: List<ForFreeProduct>,
    ): Flow<List<ForFreeProduct>> {
        // flowOf emits the list once. combine waits for both sources, so nothing is emitted until
        // the favorites flow emits. After that, each favorites emission yields a newly marked copy
        // of the same list.
        return combine(
            flowOf(productsWithoutFavoriteState),
            observeFavoriteProductsIds(),
        ) { products, favorites ->
            products.markProductsFavorites(favorites)
        }
    }
}
