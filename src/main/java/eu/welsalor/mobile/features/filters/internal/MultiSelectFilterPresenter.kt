/*
 * Holds the editing state of one multi-select filter while the user changes it, then hands the
 * result back to FiltersViewModel. Each edit (toggle, scan choice, reset, eSizeMe sync) replaces
 * the value in a MutableStateFlow that the UI reads through filterFlow. Meanwhile currentFilter
 * keeps the baseline used for change detection and for deciding whether search is shown. For brand
 * filters it also records recently selected brand ids and the list section each selection came
 * from. applyFilter persists the ids, reports the sections to the tracker and then clears the view
 * model's brand selection. With an empty query, search builds recommended, last-selected and
 * alphabetical sections for brands.
 */
package eu.welsalor.mobile.features.filters.internal

import eu.welsalor.mobile.domain.model.ixlera.BrandId
import eu.welsalor.mobile.domain.usecase.esizeme.SelectScan
import eu.welsalor.mobile.features.filters.model.BrandSource
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.features.filters.model.FilterValue.Id
import eu.welsalor.mobile.features.filters.model.FilterValue.Selectable
import eu.welsalor.mobile.features.filters.model.FilterValue.Selectable.EsizeMe
import eu.welsalor.mobile.features.filters.model.FilterValue.Selectable.EsizeMe.Scan
import eu.welsalor.mobile.features.filters.model.FilterValue.Selectable.Named
import eu.welsalor.mobile.features.filters.model.Name
import eu.welsalor.mobile.features.filters.model.Name.None
import eu.welsalor.mobile.features.filters.storage.RecentItemsBuffer
import eu.welsalor.mobile.tracking.BrandSelectionTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MultiSelectFilterPresenter(
    private val filtersViewModel: FiltersViewModel,
    private val config: Config,
    private val setLastSelectedScanId: SelectScan,
    private val addLastSelectedBrands: LastSelectedBrandsUseCase,
    private val trackFiltersBrandSelectionIfNeeded: BrandSelectionTracker,
    getLastSelectedBrands: LastSelectedBrands,
    filter: Filter.MultiSelect,
) {
    /**
     * The edited filter; every edit writes a whole new value here, so filterFlow collectors see
     * each change.
     */
    private val mutableFilter = MutableStateFlow<Filter.MultiSelect>(filter)
    val filterFlow: StateFlow<Filter.MultiSelect> = mutableFilter.asStateFlow()

    /**
     * Baseline for hasChangedFromOriginal and canShowSearch; only the constructor and updateFilter
     * set it, so edits never touch it.
     */
    private var currentFilter: Filter.MultiSelect = filter

    /**
     * These three stay null for non-brand filters, which turns brand id recording, source
     * tracking, saving and tracking into no-ops.
     */
    private var lastSelectedBrandIds: List<Int>? = null
    private var selectedBrandIds: RecentItemsBuffer<Int>? = null
    private var sourcedSelections: MutableMap<Id, Pair<BrandSource, Selectable>>? = null

    /**
     * Minimum number of filter values each optional UI element needs before it is shown.
     */
    data class Config(
        val minFiltersToShowSearch: Int,
        val minFiltersToShowRecommendedBrands: Int,
        val minFiltersToShowLastSelectedBrands: Int
    )

    init {
        if (filter is Filter.MultiSelect.Brands) {
            val lastSelectedBrands = getLastSelectedBrands.getLastSelectedBrands()
            // Keeps only stored ids that still match a Named value with a numeric id in this
            // filter, preserving stored order. Example: stored [5, 9, 2, 7, 4] where brand 9 is
            // absent gives [5, 2, 7, 4], and takeLast(3) below gives [2, 7, 4].
            val matchedBrandIds = lastSelectedBrands
                .mapNotNull { lastSelectedBrandId ->
                    filter.values
                        .firstOrNull {
                            (it.id as? Id.Item.Number)?.value == lastSelectedBrandId.value
                        }?.let {
                            (it as? Named)?.id
                        }?.value
                }
            // Fixed after init: toggling brands later updates selectedBrandIds but not this list,
            // so the last-selected section stays stable while editing.
            lastSelectedBrandIds = matchedBrandIds.takeLast(RECENT_ITEMS_COUNT)

            val lastSelectedBrandsBuffer = RecentItemsBuffer<Int>(RECENT_ITEMS_COUNT)
            lastSelectedBrandsBuffer.mergeItems(matchedBrandIds)
            selectedBrandIds = lastSelectedBrandsBuffer

            sourcedSelections = mutableMapOf()
        }
    }

    fun clearViewModel() {
        filtersViewModel.clearBrandSelection()
    }

    fun resetFilter() {
        // resetFilter must return a MultiSelect or this cast throws. Recorded sources are cleared,
        // but selectedBrandIds is left as it is.
        mutableFilter.value = mutableFilter.value.resetFilter() as Filter.MultiSelect
        sourcedSelections?.clear()
    }

    fun applyFilter() {
        // The filter is pushed to the view model first, because clearViewModel at the end clears
        // its brand selection.
        filtersViewModel.changeFilter(mutableFilter.value)
        // Saves the buffer's items, which come from init plus later toggles, not just the ids
        // selected in this filter.
        selectedBrandIds?.let { ids ->
            addLastSelectedBrands.saveLastSelectedBrands(
                lastSelected = ids.getItems().map { BrandId(it) }
            )
        }
        // Sends the names of brands picked from the recommended section, and whether any brand was
        // picked from the last-selected section.
        sourcedSelections?.let { map ->
            trackFiltersBrandSelectionIfNeeded.trackBrandSelection(
                recommendedBrandProducers =
                    map
                        .selectedNamesFrom(BrandSource.RecommendedBrands),
                isAnyBrandChosenFromLastSelected =
                    map.selectedNamesFrom(
                        BrandSource.LastSelectedBrands
                    ).isNotEmpty()
            )
        }

        clearViewModel()
    }

    fun search(query: String): List<FilterValue> = when (val filter = filterFlow.value) {
        is Filter.MultiSelect.Brands -> searchBrands(filter, query)
        else -> searchFilters(filter, query)
    }

    /**
     * Reports only whether the edited filter has a selection; use hasChangedFromOriginal to
     * compare against the baseline.
     */
    fun hasChanges(): Boolean = mutableFilter.value.isSelected()

    fun hasChangedFromOriginal(): Boolean = currentFilter.isFilterChanged(mutableFilter.value)

    fun selectScan(selectedScan: Scan) {
        val filter = filterFlow.value
        // The scan id is persisted even when the list holds no EsizeMe value, in which case
        // replaceScan leaves the filter unchanged.
        setLastSelectedScanId.select(scanId = selectedScan.id)

        val updatedFilterValues = filter.values.replaceScan(selectedScan)
        mutableFilter.value = filter.withValues(updatedFilterValues)
    }

    // Search is shown only for non-size filters with enough values.
    fun canShowSearch(): Boolean {
        // Reads the baseline, not the edited filter, so the answer does not change while values
        // are toggled.
        return currentFilter !is Filter.MultiSelect.Size &&
            currentFilter.values.size >= config.minFiltersToShowSearch
    }

    fun toggleValue(
        filterValue: Selectable,
        source: BrandSource,
    ) {
        val filter = filterFlow.value

        // Only the value whose id matches is flipped; any other ids leave the list untouched.
        val updatedFilterValues = filter.values.replaceSelected(filterValue, source)
        mutableFilter.value = filter.withValues(updatedFilterValues)
    }

    fun updateFilter(filter: Filter.MultiSelect) {
        // Replaces the baseline only. The edited filter changes only when the new values contain
        // an EsizeMe, whose data is then merged into it.
        currentFilter = filter

        filter.values.findEsizeMeSelectable()?.let { esizeMeSelectable ->
            applyEsizeMe(esizeMeSelectable)
        }
    }

    private fun applyEsizeMe(esizeMe: EsizeMe) {
        val filter = filterFlow.value

        val updatedFilterValues = filter.values.replaceEsizeMe(esizeMe)
        mutableFilter.value = filter.withValues(updatedFilterValues)
    }

    private fun List<FilterValue.Selectable>.replaceEsizeMe(
        newEsizeMe: EsizeMe
    ): List<FilterValue.Selectable> {
        return map { selectable ->
            if (selectable.id == newEsizeMe.id) {
                // When the flags differ, the incoming value is toggled, so the edited list's
                // selection flag is kept. Otherwise a plain copy of the incoming value is used.
                if (selectable.isSelected != newEsizeMe.isSelected) {
                    newEsizeMe.toggleSelected()
                } else {
                    newEsizeMe.copy()
                }
            } else {
                selectable
            }
        }
    }

    private fun List<FilterValue.Selectable>.replaceScan(
        newScan: Scan
    ): List<FilterValue.Selectable> {
        // Without an EsizeMe value there is nothing to attach the scan to, so the same list is
        // returned.
        val esizeMe = this.findEsizeMeSelectable() ?: return this

        return map { selectable ->
            if (selectable.id == esizeMe.id) {
                esizeMe.selectScan(newScan)
            } else {
                selectable
            }
        }
    }

    private fun List<FilterValue.Selectable>.replaceSelected(
        newSelectable: Selectable,
        source: BrandSource,
    ): List<FilterValue.Selectable> {
        return map { selectable ->
            if (newSelectable.id == selectable.id) {
                // The list's own value is toggled rather than the passed one, so its current state
                // decides the new state. The toggled result then drives the brand id buffer and
                // source map.
                selectable.toggleSelected().apply {
                    updateSelectedBrandIds(this)
                    trackSourcedSelection(
                        selectable = this,
                        source = source,
                        sourceSelectable = newSelectable
                    )
                }
            } else {
                selectable
            }
        }
    }

    private fun searchBrands(brands: Filter.MultiSelect.Brands, query: String) =
        if (query.isNotEmpty()) {
            filterByQuery(brands.values, query)
        } else {

            // The sections are lazy sequences; their builders only run when toList concatenates
            // them, and only if their condition holds.
            val recommendedSection = sequence {
                yieldIf(shouldShowRecommendedBrands(brands)) {
                    buildRecommendedBrandsSection(brands)
                }
            }

            val lastSelectedSection = sequence {
                yieldIf(
                    lastSelectedBrandIds != null &&
                            shouldShowLastSelectedBrands(brands, lastSelectedBrandIds.orEmpty())
                ) { buildLastSelectedBrandsSection(brands) }
            }

            val alphabeticalSection = buildAlphabeticalSections(brands.values)

            (recommendedSection + lastSelectedSection + alphabeticalSection).toList()
        }

    private fun shouldShowRecommendedBrands(brands: Filter.MultiSelect.Brands)
            : Boolean {
        return brands.recommended.isNotEmpty() &&
            brands.values.size >= config.minFiltersToShowRecommendedBrands
    }

    private fun buildRecommendedBrandsSection(
        brands: Filter.MultiSelect.Brands
    ) = sequenceOf(
        FilterValue.RecommendedBrands(
            id = Id.RecommendedBrands,
            name = None,
            values = brands.recommended.map { recommendedBrand ->
                val filteredSelectable = brands.values.firstOrNull {
                    // Syncs each recommended entry's flag with the matching brand value, because
                    // toggles change brands.values but not brands.recommended.
                    it.id == recommendedBrand.id
                }
                if (filteredSelectable != null &&
                    recommendedBrand.isSelected != filteredSelectable.isSelected
                ) {
                    recommendedBrand.toggleSelected()
                } else {
                    recommendedBrand
                }
            }
        )
    )

    private fun shouldShowLastSelectedBrands(
        brands: Filter.MultiSelect.Brands,
        lastSelectedBrandIds: List<Int>
    ): Boolean {
        return lastSelectedBrandIds.isNotEmpty() &&
                brands.values.size >= config.minFiltersToShowLastSelectedBrands
    }

    private fun buildLastSelectedBrandsSection(
        brands: Filter.MultiSelect.Brands
    ) = sequenceOf(
        FilterValue.LastSelectedBrands(
            id = Id.LastSelectedBrands,
            name = None,
            values = lastSelectedBrandIds
                .orEmpty()
                .mapNotNull { id ->
                    brands.values
                        .firstOrNull {
                            (it.id as? Id.Item.Number)?.value == id
                        } as? Named
                }
        )
    )

    private fun searchFilters(
        filter: Filter.MultiSelect,
        query: String,
    ) = filterByQuery(filter.values, query)

    private fun filterByQuery(
        values: List<FilterValue>,
        query: String,
    ) = if (query.isNotBlank()) {
        // Non-Selectable values are excluded. Selectable names must be StringName, or the cast
        // throws. Matching ignores case, so "NIK" matches "Nike".
        values.filter { filterValue ->
            filterValue is Selectable &&
                    (filterValue.name as Name.StringName).value.contains(query, ignoreCase = true)
        }
    } else {
        values
    }

    /**
     * Build alphabetical sections with first letters as sub headers.
     */
    private fun buildAlphabeticalSections(
        values: List<Selectable>,
    ): List<FilterValue> =
        values
        // Values are expected to be named with a StringName
            .groupBy { (it.name as Name.StringName).value[0].uppercase() }
            .filter { it.value.isNotEmpty() }
            .flatMap { (section, values) ->
                sequence {
                    // The header takes its id from the group's first numeric item id. A group
                    // without one gets no header, but its values are still emitted.
                    values.findFirstNumberItemId()?.let { firstItemId ->
                        yield(
                            FilterValue.Header(
                                id = Id.Header(firstItemId.value),
                                name = Name.StringName(value = section),
                            )
                        )
                    }
                    yieldAll(values)
                }
            }

    private fun List<Selectable>.findFirstNumberItemId(): Id.Item.Number? =
        firstNotNullOfOrNull { value ->
            value.takeIf { it.id is Id.Item.Number }?.id as? Id.Item.Number
        }

    private fun updateSelectedBrandIds(selectable: Selectable) {
        // Values without a numeric id are ignored, because the buffer holds Int ids only.
        val selectableId = (selectable.id as? Id.Item.Number)?.value ?: return
        selectedBrandIds?.run {
            if (selectable.isSelected) {
                addItem(selectableId)
            } else {
                removeItem(selectableId)
            }
        }
    }

    private fun trackSourcedSelection(
        selectable: Selectable,
        source: BrandSource,
        sourceSelectable: Selectable,
    ) {
        val sourcedSelectableId = selectable.id
        sourcedSelections?.run {
            if (selectable.isSelected) {
                // Keyed by id, so re-selecting a brand from another section replaces its source.
                // Deselecting removes the entry, whatever section it came from.
                this[sourcedSelectableId] = source to sourceSelectable
            } else {
                remove(sourcedSelectableId)
            }
        }
    }

    private fun Map<Id, Pair<BrandSource, Selectable>>.selectedNamesFrom(
        source: BrandSource
    ): List<String> {
        // Destructures each stored pair as (source, selectable); names that are not StringName are
        // skipped.
        return values
            .filter { (key, _) -> key == source }
            .mapNotNull { (_, selectable) -> (selectable.name as? Name.StringName)?.value }
    }

    /**
     * Inline, so the section builder lambda is evaluated only when the condition is true.
     */
    private suspend inline fun SequenceScope<FilterValue>.yieldIf(
        condition: Boolean,
        sequence: () -> Sequence<FilterValue>,
    ) {
        if (condition) {
            yieldAll(sequence())
        }
    }

    companion object {
        /**
         * Used both to trim lastSelectedBrandIds and as the size argument of the
         * RecentItemsBuffer.
         */
        private const val RECENT_ITEMS_COUNT = 3
    }
}
