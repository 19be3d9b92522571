/*
 * Loads one page of favorite products from the page source and returns an empty successful result
 * when favorites are disabled. A list-loaded event is reported only when a first-page load
 * succeeds.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesPageSource
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.utils.result.Result

public class GetFavoriteProducts(
    private val favoriteProductsRepository: FavoritesPageSource,
    private val trackProductListLoaded: CategoryTracker,
    private val config: CartFeatureSet,
) {

    private fun trackListLoaded(page: Int) {
        // Only page 1 is tracked, so loading page 2 or later sends no event.
        if (page == 1) trackProductListLoaded.trackCategory("Favorites", null)
    }

    public suspend operator fun invoke(page: Int, pageSize: Int): Result<List<ListProduct>> {
        if (!config.isFavoritesEnabled) return Result(emptyList<ListProduct>())

        val items = favoriteProductsRepository
            .fetchFavoritesPage(page, pageSize)
            .also { if (it.isSuccess) trackListLoaded(page) }
        return items
    }
}
