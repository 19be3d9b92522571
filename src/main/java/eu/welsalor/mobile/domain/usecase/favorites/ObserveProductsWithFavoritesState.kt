/*
 * Marks a fixed product list with its current favorite state and marks it again whenever the
 * favorite id set changes.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.model.products.ListProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

public class ObserveProductsWithFavoritesState(
    private val observeFavoriteProductsIds: ObserveFavoriteProductsIds,
) {

    /**
     * distinctUntilChanged drops a list equal to the last one, such as when an id change touches
     * none of these products.
     */
    public operator fun invoke(productsWithoutFavoriteState: List<ListProduct>): Flow<List<ListProduct>> =
        combine(
            flowOf(productsWithoutFavoriteState),
            observeFavoriteProductsIds(),
            ::markFavorites,
        )
            .distinctUntilChanged()
}
