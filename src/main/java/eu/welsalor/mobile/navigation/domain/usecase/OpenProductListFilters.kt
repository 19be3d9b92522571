/*
 * Opens the external filter screen and translates its result into a ListChange for the product
 * list.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.ListChange
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenProductListFilters(
    private val navigator: Navigator,
) {
    /**
     * Confirmed filters become Changed and discarded ones DidNotChange, both carrying the returned
     * filters and sorting; any other result gives null, which callers must handle as no usable
     * outcome.
     */
    suspend fun openProductListFilters(args: FilterScreenArgs): ListChange? =
        when (
            val result = navigator.navigateForResult(
                NavigationRequest.External.FilterScreen(args = args),
            )
        ) {
            is NavigationResult.FiltersConfirmed -> ListChange.Changed(
                result.filters,
                result.sorting,
            )

            is NavigationResult.FiltersDiscarded -> ListChange.DidNotChange(
                result.filters,
                result.sorting,
            )

            else -> {
                null
            }
        }
}
