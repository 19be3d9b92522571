/*
 * Hands a chosen value filter back to the flow waiting on it: the filter is wrapped in an
 * OrderFiltersResult and set as the navigator's flow result, with no screen opened.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ApplyOrderFiltersUseCase(
    private val navigator: Navigator,
) {

    fun applyOrderFilters(filter: Filters.ValueFilter) {
        navigator.setFlowResult(
            result = NavigationResult.OrderFiltersResult(
                filter = filter,
            ),
        )
    }
}
