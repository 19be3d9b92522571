/*
 * Hands the current filters and sorting back to the waiting flow as a FiltersDiscarded result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class DiscardFilters(
    private val navigator: Navigator,
) {
    operator fun invoke(
        filters: Filters?,
        sorting: Sorting?,
    ) {
        // Either value may be null; both are wrapped exactly as given, with no check or default
        // applied.
        navigator.setFlowResult(
            result = NavigationResult.FiltersDiscarded(
                filters = filters,
                sorting = sorting,
            ),
        )
    }
}
