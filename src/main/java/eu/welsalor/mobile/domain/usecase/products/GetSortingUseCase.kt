/*
 * Supplies the sorting options for the filter screen. Product lists and searches both read the
 * same repository sorting. Generated arguments return the sorting they already carry, with no
 * repository call.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.SortingDataSource
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.utils.result.Result

class GetSortingUseCase(
    private val repository: SortingDataSource
) {
    suspend operator fun invoke(filterScreenArgs: FilterScreenArgs): Result<Sorting> {
        return when (filterScreenArgs) {
            is FilterScreenArgs.ProductList -> repository.getSorting()
            is FilterScreenArgs.Search -> repository.getSorting()
            is FilterScreenArgs.Generated -> Result(filterScreenArgs.sorting)
        }
    }
}
