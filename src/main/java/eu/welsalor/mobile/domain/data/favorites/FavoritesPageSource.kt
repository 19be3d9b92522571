/*
 * Suspending port that loads favorite products page by page.
 */
package eu.welsalor.mobile.domain.data.favorites

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.utils.result.Result

interface FavoritesPageSource {
    /**
     * Results may hold ListProduct subtypes.
     */
    suspend fun fetchFavoritesPage(page: Int, pageSize: Int): Result<List<out ListProduct>>
}
