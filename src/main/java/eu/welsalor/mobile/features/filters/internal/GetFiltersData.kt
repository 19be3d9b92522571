/*
 * Gathers what the filter screen needs in one suspend call. Sorting and filters are taken from the
 * screen arguments when they are already there, and otherwise come from their use cases.
 * Recommended brands are then added. A failure while loading sorting or filters ends the call with
 * that failure, while loading brands never fails it.
 */
package eu.welsalor.mobile.features.filters.internal

import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.domain.usecase.products.GetFiltersUseCase
import eu.welsalor.mobile.domain.usecase.products.GetSortingUseCase
import eu.welsalor.mobile.domain.usecase.ixlera.GetRecommendedBrands
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrElse

class GetFiltersData(
    private val getProductFilters: GetFiltersUseCase,
    private val getProductSorting: GetSortingUseCase,
    private val getRecommendedBrands: GetRecommendedBrands
) {

    suspend operator fun invoke(filtersScreenArgs: FilterScreenArgs): Result<Data> {
        // Sorting is loaded before filters, so if sorting fails, filters are never requested.
        val sorting: Sorting = filtersScreenArgs.previousSorting
            ?: getProductSorting(filtersScreenArgs).getOrElse { throwable ->
                return Result.failure(throwable)
            }
        val filters: Filters = filtersScreenArgs.previousFilters
            ?: getProductFilters(filtersScreenArgs).getOrElse { throwable ->
                return Result.failure(throwable)
            }

        // A brand lookup failure gives an empty list instead of an error, because recommendations
        // are optional for the result.
        val brands = getRecommendedBrands.getRecommendedBrands().getOrElse { emptyList() }

        return Result.success(Data(filters = filters, sorting = sorting, recommendedBrands = brands))
    }

    data class Data(
        val filters: Filters,
        val sorting: Sorting,
        val recommendedBrands: List<RecommendedBrand>
    )
}
