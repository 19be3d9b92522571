/*
 * Drives a product-list filters screen by loading filter data once for the screen args kept in the
 * SavedStateHandle, mapping it to a FiltersState list and publishing it as a Result (Idle, Empty,
 * Success or Failure) through a StateFlow. UI edits go through changeFilter, which checks the
 * incoming filter against the current one with the same id, swaps it in and recomputes isChanged
 * against the list captured at load. When the size filter holds an EsizeMe selectable, scan
 * emissions are collected and merged into that filter. One cached brand presenter is kept in sync
 * on every replacement. submitFilters merges the state back into the stored Filters and Sorting,
 * so a successful initialize must come first.
 */
package eu.welsalor.mobile.features.filters.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScansFlow
import eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector
import eu.welsalor.mobile.domain.usecase.esizeme.SelectScan
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency
import eu.welsalor.mobile.features.filters.mapper.mergeFilters
import eu.welsalor.mobile.features.filters.mapper.mergeSortingState
import eu.welsalor.mobile.features.filters.mapper.toFilterList
import eu.welsalor.mobile.features.filters.mapper.toScans
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.features.filters.model.FiltersState
import eu.welsalor.mobile.features.filters.model.Result
import eu.welsalor.mobile.navigation.domain.usecase.ConfirmFilters
import eu.welsalor.mobile.navigation.domain.usecase.DiscardFilters
import eu.welsalor.mobile.tracking.BrandSelectionTracker
import eu.welsalor.mobile.tracking.ProductFilterTracker
import eu.welsalor.mobile.tracking.VisitTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

/**
 * The ViewModel designed to manage the presentation logic of the product list filters screen.
 */
internal class FiltersViewModel(
    private val getCurrency: GetMarketCurrency,
    private val getFiltersData: GetFiltersData,
    private val getEsizeMeScansFlow: GetEsizeMeScansFlow,
    private val getLastSelectedBrands: LastSelectedBrands,
    private val addLastSelectedBrands: LastSelectedBrandsUseCase,
    private val getLastSelectedScanOrDefault: ScanSelector,
    private val setLastSelectedScanId: SelectScan,
    private val savedStateHandle: SavedStateHandle,
    private val confirmFilterChanges: ConfirmFilters,
    private val discardFilterChanges: DiscardFilters,
    private val trackSelectedFilters: ProductFilterTracker,
    private val trackFiltersOpened: VisitTracker,
    private val trackFiltersBrandSelectionIfNeeded: BrandSelectionTracker,
) : ViewModel() {

    /**
     * Starts as Idle, and initialize uses that value as its one-time guard. Every change writes a
     * new Result instead of mutating the current one.
     */
    private val filtersState = MutableStateFlow<Result<FiltersState>>(Result.Idle)

    /**
     * Snapshot of the list as first published by applyFilters; hasChanges compares against it. It
     * is only read on success-state paths, and applyFilters assigns it before publishing Success,
     * so it is set whenever it is read.
     */
    private lateinit var initialFilterList: List<Filter>

    /**
     * Raw Filters and Sorting from the load. submitFilters requires them to be non-null, while
     * saveFilters passes them as they are, including null before loading.
     */
    private var filters: Filters? = null
    private var sorting: Sorting? = null

    private val filtersStateFlow: StateFlow<Result<FiltersState>> = filtersState.asStateFlow()
    /**
     * Set in initialize, and true for any args other than Generated; it selects the
     * recommended-brands threshold in createBrandSelectionConfig.
     */
    private var isNotGenerated: Boolean = false
    /**
     * Holds at most one presenter, which is reused only while its filter id matches the requested
     * one.
     */
    private var brandSelection: MultiSelectFilterPresenter? = null

    fun getFiltersStateFlow(): StateFlow<Result<FiltersState>> = filtersStateFlow

    // Runs the block only when the current state is a success.
    private fun withSuccessState(block: (state: FiltersState) -> Unit) {
        (filtersStateFlow.value as? Result.Success)?.value?.let(block)
    }

    /**
     * Only the first call, made while the state is Idle, loads anything. Later calls return early,
     * including after a Failure, so this method never retries.
     */
    fun initialize() {
        if (filtersStateFlow.value != Result.Idle) return

        filtersState.value = Result.Empty
        trackFiltersOpened.trackVisit()

        viewModelScope.launch {
            val args = getFilterScreenArgs()
            isNotGenerated = args !is FilterScreenArgs.Generated
            // Success data goes to applyFilters, and any failure is mapped to an error state by
            // handleError.
            getFiltersData(args).onSuccess { it: GetFiltersData.Data ->
                applyFilters(
                    filters = it.filters,
                    currency = getCurrency.currency,
                    sorting = it.sorting,
                    recommendedBrands = it.recommendedBrands,
                )
            }.onFailure {
                handleError(it)
            }
        }
    }

    /**
     * Does nothing unless the state is Success. Tracking runs only for args that are not
     * Generated, and it uses the first emitted scans list.
     */
    fun submitFilters() = withSuccessState { state ->
        viewModelScope.launch {
            val mergedFilters = state.mergeFilters(initialProductFilters = requireNotNull(filters))
            val mergedSorting = state.mergeSortingState(initialProductSorting = requireNotNull(sorting))
            when {
                // isChanged decides between confirm and discard, and both receive the merged
                // values.
                state.isChanged -> confirmFilterChanges.confirm(mergedFilters, mergedSorting)
                else -> discardFilterChanges(mergedFilters, mergedSorting)
            }
            if (getFilterScreenArgs() !is FilterScreenArgs.Generated) {
                // firstOrNull suspends until the first emission; if the flow completes empty,
                // orEmpty turns the null into an empty list.
                val scans = getEsizeMeScansFlow().firstOrNull().orEmpty()
                trackSelectedFilters.trackFilters(
                    productFilters = mergedFilters,
                    productSorting = mergedSorting,
                    scans = scans,
                )
            }
        }
    }

    /**
     * Ignored unless the state is Success. Each updater throws NoSuchElementException when no
     * filter has the id, and IllegalArgumentException when the name or the fixed data differ.
     */
    fun changeFilter(newFilter: Filter) = withSuccessState { state ->
        when (newFilter) {
            is Filter.MultiSelect -> updateMultiSelectState(state, newFilter)
            is Filter.SingleSelect -> updateSingleSelectState(state, newFilter)
            is Filter.Range<*> -> updateRangeState(state, newFilter)
        }
    }

    /**
     * Sends the resetFilter() result through the same validation and replacement as changeFilter.
     */
    fun onFilterChanged(filter: Filter) = changeFilter(filter.resetFilter())

    /**
     * Returns the cached presenter when its current filter id matches. Otherwise it builds a new
     * one, which replaces the cache, so switching between ids recreates presenters.
     */
    fun getOrCreateBrandSelection(filterId: Filters.Id): MultiSelectFilterPresenter {
        brandSelection
            ?.takeIf { it.filterFlow.value.id == filterId }
            ?.let { return it }

        // Throws IllegalStateException unless the state is Success, and NoSuchElementException
        // when the id is missing. It also fails on the cast when the filter is not MultiSelect.
        val filter = getCurrentSuccessState().list
            .first { it.id == filterId }
            .let { it as Filter.MultiSelect }

        return MultiSelectFilterPresenter(
            this,
            config = createBrandSelectionConfig(),
            setLastSelectedScanId = setLastSelectedScanId,
            getLastSelectedBrands = getLastSelectedBrands,
            addLastSelectedBrands = addLastSelectedBrands,
            trackFiltersBrandSelectionIfNeeded = trackFiltersBrandSelectionIfNeeded,
            filter = filter,
        ).also {
            brandSelection = it
        }
    }

    fun clearBrandSelection() {
        brandSelection = null
    }

    /**
     * Returns the args' confirmationButtonTitle, and throws when the args are missing.
     */
    fun getFilterLimit(): Int = getFilterScreenArgs().confirmationButtonTitle

    /**
     * Rebuilds the list with resetFilters and recomputes isChanged. Unlike replaceFilter, it does
     * not update the cached brand presenter.
     */
    fun refreshFilterList() = withSuccessState {
        val baseList = it.list
        val list = baseList.resetFilters()
        val isChanged = initialFilterList.hasChanges(list)
        filtersState.value = Result.Success(FiltersState(list = list, isChanged = isChanged))
    }

    /**
     * Passes the stored filters and sorting without merging, so edits in the current state are
     * left out.
     */
    fun saveFilters() {
        discardFilterChanges(
            filters = filters,
            sorting = sorting,
        )
    }

    /**
     * Runs for each scans emission. A non-empty list becomes ScansLoaded, with the selection
     * resolved from the previous scans and defaultScanId, and an empty list becomes NoScans.
     */
    private fun updateEsizeMeScansState(scans: List<FilterValue.Selectable.EsizeMe.Scan>, defaultScanId: ScanId?) =
        withSuccessState {
            val original = it.findSizeFilter() ?: return@withSuccessState
            val currentEsizeMeSelectableValue = original.values.findEsizeMeSelectable()
            val modifiedEsizeMeSelectableValue = currentEsizeMeSelectableValue?.copy(
                scans = if (scans.isNotEmpty()) {
                    FilterValue.Selectable.EsizeMe.Scans.ScansLoaded(
                        selected = scans.resolveScan(currentEsizeMeSelectableValue.scans, defaultScanId),
                        list = scans,
                    )
                } else {
                    FilterValue.Selectable.EsizeMe.Scans.NoScans
                },
            )
            // Without an EsizeMe selectable, both values are null and nothing is written. An
            // unchanged value also skips the write, which avoids redundant emissions.
            if (currentEsizeMeSelectableValue != modifiedEsizeMeSelectableValue && modifiedEsizeMeSelectableValue != null) {
                val modifiedScanFilter = original.withEsizeMe(modifiedEsizeMeSelectableValue)
                filtersState.value = Result.Success(it.replaceFilter(original, modifiedScanFilter))
            }
        }

    private fun getFilterScreenArgs(): FilterScreenArgs {
        // Read on every call rather than cached; requireNotNull throws IllegalArgumentException
        // when the key is absent.
        return requireNotNull(savedStateHandle.get<FilterScreenArgs>("EXTRA_FILTER_SCREEN_ARGS"))
    }

    private fun applyFilters(
        filters: Filters,
        currency: Currency,
        sorting: Sorting,
        recommendedBrands: List<RecommendedBrand>,
    ) {
        val filterState = filters.toFilterList(
            currency = currency,
            sorting = sorting,
            recommendedBrands = recommendedBrands,
        )

        // If checkUniqueIds throws, no field is assigned and the state becomes ServerFailure with
        // a null code.
        try {
            filterState.checkUniqueIds()
            this.filters = filters
            this.sorting = sorting
            this.initialFilterList = filterState.list

            // Published only after initialFilterList is assigned, so success-state paths always
            // find the snapshot.
            filtersState.value = Result.Success(filterState)
            val isEsizeMePresent = filterState.findSizeFilter()
                ?.values
                ?.findEsizeMeSelectable() != null

            // Scans are collected only when the loaded size filter has an EsizeMe selectable. The
            // collection runs for the lifetime of viewModelScope.
            if (isEsizeMePresent) {
                observeEsizeMeScans()
            }
        } catch (e: Exception) {
            setServerErrorState(errorCode = null)
        }
    }

    /**
     * Network failures become Unavailable, server failures keep their error code, and any other
     * throwable becomes ServerFailure(null).
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is RequestFailureException.Network -> setNetworkErrorState()
            is RequestFailureException.Server -> setServerErrorState(e.errorCode)
            else -> setServerErrorState(null)
        }
    }

    private fun observeEsizeMeScans() {
        viewModelScope.launch {
            getEsizeMeScansFlow().collect { scans ->
                val mappedScansList = scans.toScans()

                // selectScan works on the raw scans, and its scanId becomes the default selection,
                // while the mapped list goes into the state.
                val selectedScanId = getLastSelectedScanOrDefault.selectScan(scans)?.scanId
                updateEsizeMeScansState(scans = mappedScansList, defaultScanId = selectedScanId)
            }
        }
    }

    /**
     * Search appears from 15 values and last-selected brands from 10. For recommended brands the
     * threshold is 0 unless the args are Generated, in which case it is Int.MAX_VALUE.
     */
    private fun createBrandSelectionConfig() = MultiSelectFilterPresenter.Config(
        minFiltersToShowSearch = 15,
        minFiltersToShowRecommendedBrands = when {
            isNotGenerated -> 0
            else -> Int.MAX_VALUE
        },
        minFiltersToShowLastSelectedBrands = 10,
    )

    /**
     * Only the selection may differ, since the name and the set of selectables must match. Equal
     * values return without writing.
     */
    private fun updateMultiSelectState(state: FiltersState, newFilter: Filter.MultiSelect) {
        val currentFilter = state.list.first { it.id == newFilter.id } as Filter.MultiSelect
        require(value = currentFilter.name == newFilter.name)
        if (currentFilter.values == newFilter.values) return
        require(value = currentFilter.values.areSameSelectables(newFilter.values))

        filtersState.value = Result.Success(
            state.replaceFilter(
                filter = currentFilter,
                newFilter = newFilter,
            ),
        )
    }

    /**
     * Only selectedId may change, since values and defaultId must match. The same selectedId
     * returns before those checks run.
     */
    private fun updateSingleSelectState(state: FiltersState, newFilter: Filter.SingleSelect) {
        val currentFilter = state.list.first { it.id == newFilter.id } as Filter.SingleSelect
        require(value = currentFilter.name == newFilter.name)
        if (currentFilter.selectedId == newFilter.selectedId) return
        require(value = currentFilter.values == newFilter.values)
        require(value = currentFilter.defaultId == newFilter.defaultId)

        filtersState.value = Result.Success(
            state.replaceFilter(
                filter = currentFilter,
                newFilter = newFilter,
            ),
        )
    }

    /**
     * The range check comes before the equality check, so a changed range throws even when the
     * selection is the same. preserveRange gets the previous selection, and an unchanged result is
     * not written.
     */
    private fun <T : Comparable<T>> updateRangeState(state: FiltersState, newFilter: Filter.Range<T>) {
        // An unchecked cast, because T is erased at runtime.
        val currentFilter = state.list.first { it.id == newFilter.id } as Filter.Range<T>
        require(value = currentFilter.name == newFilter.name)
        require(value = currentFilter.range == newFilter.range)
        if (currentFilter.selected == newFilter.selected) return

        val updatedFilter = newFilter.preserveRange(currentFilter.selected)
        if (currentFilter == updatedFilter) return

        filtersState.value = Result.Success(
            state.replaceFilter(
                filter = currentFilter,
                newFilter = updatedFilter,
            ),
        )
    }

    /**
     * Matches by identity (===), so filter must be the exact instance from list. The MultiSelect
     * cast applies only when the cached presenter's id equals newFilter.id, and that presenter is
     * always built from a MultiSelect.
     */
    private fun FiltersState.replaceFilter(filter: Filter, newFilter: Filter): FiltersState {
        val newList = list.map { if (it === filter) newFilter else it }
        brandSelection?.takeIf { it.filterFlow.value.id == newFilter.id }?.updateFilter(newFilter as Filter.MultiSelect)

        return FiltersState(
            list = newList,
            isChanged = initialFilterList.hasChanges(newList),
        )
    }

    private fun setNetworkErrorState() {
        filtersState.value = Result.Failure.Unavailable
    }

    private fun setServerErrorState(errorCode: Int?) {
        filtersState.value = Result.Failure.ServerFailure(errorCode)
    }

    /**
     * The error message includes the current value of the flow.
     */
    private fun getCurrentSuccessState() = checkNotNull((filtersStateFlow.value as? Result.Success)?.value) {
        "Require filter state LoadingState.Success, but was ${filtersStateFlow.value}"
    }
}
