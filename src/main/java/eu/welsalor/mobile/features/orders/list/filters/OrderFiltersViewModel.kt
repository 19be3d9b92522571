/*
 * Keeps an edited copy of one value filter while the user changes selections, then sends it on.
 * Each select, deselect or clear call rebuilds workingFilter with new value objects, and
 * applyFilters passes the current copy to ApplyOrderFiltersUseCase.
 */
package eu.welsalor.mobile.features.orders.list.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.navigation.domain.usecase.ApplyOrderFiltersUseCase
import javax.inject.Inject

@HiltViewModel
internal class OrderFiltersViewModel @Inject constructor(
    private val onOrderFiltersChosen: ApplyOrderFiltersUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws a NullPointerException if the view model is created without the "filter_key"
     * argument.
     */
    private val originalFilter: Filters.ValueFilter = savedStateHandle["filter_key"]!!

    // Selection changes go to a copy, the original filter stays untouched
    private var workingFilter: Filters.ValueFilter = originalFilter.copyFilter()

    /**
     * Returns the filter as it was received, not the working copy.
     */
    val filter: Filters.ValueFilter get() = originalFilter

    fun deselectValue(valueId: Int) {
        // Example: with values of ids 1, 2 and 3, where 2 is selected, deselectValue(2) gives a
        // new list in which only id 2 has isSelected false. An unknown id leaves every value
        // unchanged.
        workingFilter = workingFilter.copy(values = workingFilter.values.map { if (it.id == valueId) it.copy(isSelected = false) else it })
    }

    fun selectValue(valueId: Int) {
        workingFilter = workingFilter.copy(values = workingFilter.values.map { if (it.id == valueId) it.copy(isSelected = true) else it })
    }

    fun clearSelection() {
        workingFilter = workingFilter.copy(values = workingFilter.values.map { it.copy(isSelected = false) })
    }

    /**
     * It can be called repeatedly; each call sends the working copy as it stands at that moment.
     */
    fun applyFilters() {
        onOrderFiltersChosen.applyOrderFilters(workingFilter)
    }
}
