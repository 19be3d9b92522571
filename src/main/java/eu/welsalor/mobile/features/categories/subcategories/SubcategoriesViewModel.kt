/*
 * Provides the subcategories screen state for one category, taken from saved navigation arguments.
 * Mapped group updates are merged with Loading values from retry. stateIn collects eagerly from
 * creation, with Loading as the first value. retry shows Loading and then triggers a reload; new
 * data reaches the screen only through the observed group flow.
 */
package eu.welsalor.mobile.features.categories.subcategories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.categories.ObserveCategory
import eu.welsalor.mobile.domain.usecase.categories.RefreshCategories
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubcategoriesViewModel(
    savedStateHandle: SavedStateHandle,
    observeCategoryGroup: ObserveCategory,
    reloadCategories: RefreshCategories,
    mapper: SubcategoriesMapper
) : ViewModel() {

    private val reloadUseCase = reloadCategories

    private val savedArgs = SubcategoriesArgs(savedStateHandle)

    private val categoryGroupId = savedArgs.categoryId
    private val categoryTitle = savedArgs.categoryName

    private val retryEvents = MutableSharedFlow<SubcategoriesUiState.Loading>()
    private val groupStates = observeCategoryGroup(categoryGroupId.value, categoryTitle).map { group -> mapper.map(group) }
    val state: StateFlow<SubcategoriesUiState> =
        merge(groupStates, retryEvents).stateIn(viewModelScope, SharingStarted.Eagerly, SubcategoriesUiState.Loading)

    fun retry() {
        viewModelScope.launch {
            // Loading is emitted before the reload, so the screen leaves Failure while the reload
            // runs.
            retryEvents.emit(SubcategoriesUiState.Loading)
            reloadUseCase()
        }
    }
}
