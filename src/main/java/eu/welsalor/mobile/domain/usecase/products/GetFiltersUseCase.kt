/*
 * Picks where the filter screen gets its filters, based on the kind of screen arguments.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductFilterDataSource
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.utils.result.Result

class GetFiltersUseCase(
    private val repository: ProductFilterDataSource
) {
    suspend operator fun invoke(filterScreenArgs: FilterScreenArgs): Result<Filters> {
        return when (filterScreenArgs) {
            is FilterScreenArgs.ProductList -> {
                // Product lists fetch filters by the raw category id value.
                repository.getCategoryFilters(categoryId = filterScreenArgs.categoryId.value)
            }
            is FilterScreenArgs.Search -> {
                // Search screens fetch filters for the raw query text.
                repository.getSearchFilters(searchProductsQuery = filterScreenArgs.searchProductsQuery.query)
            }
            is FilterScreenArgs.Generated -> {
                // Generated arguments already carry their filters, so they are wrapped as a result
                // without any repository call.
                Result(filterScreenArgs.filters)
            }
        }
    }
}
