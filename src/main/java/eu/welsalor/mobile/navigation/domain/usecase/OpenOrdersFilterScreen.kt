/*
 * Opens the external filter screen and suspends until it returns, then gives back the filters and
 * sorting to apply as a pair.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenOrdersFilterScreen(
    private val navigator: Navigator,
) {
    suspend operator fun invoke(filterScreenArgs: FilterScreenArgs): Pair<Filters, Sorting> {
        val result = navigator.navigateForResult(NavigationRequest.External.FilterScreen(filterScreenArgs))

        // Confirmed and discarded results both yield a pair. A discarded result needs non-null
        // filters and sorting, or !! throws. Any other result type raises an IllegalStateException
        // naming that result.
        return when (result) {
            is NavigationResult.FiltersConfirmed -> result.filters to result.sorting
            is NavigationResult.FiltersDiscarded -> result.filters!! to result.sorting!!
            else -> error("Not supported result $result")
        }
    }
}
