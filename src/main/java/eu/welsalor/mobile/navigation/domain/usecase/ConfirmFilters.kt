/*
 * Confirms the chosen product list filters and sorting by wrapping both in one FiltersConfirmed
 * result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ConfirmFilters(
    private val navigator: Navigator
) {
    /**
     * The pair is set as the flow result together, so neither value can arrive without the other.
     */
    fun confirm(filters: Filters, sorting: Sorting) {
        navigator.setFlowResult(NavigationResult.FiltersConfirmed(filters, sorting))
    }
}
