/*
 * Loads the Filters on offer either for a search query string or for a category id, wrapped in
 * Result.
 */
package eu.welsalor.mobile.domain.data.products

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.utils.result.Result

interface ProductFilterDataSource {
    suspend fun getSearchFilters(searchProductsQuery: String): Result<Filters>

    suspend fun getCategoryFilters(categoryId: Long): Result<Filters>
}
