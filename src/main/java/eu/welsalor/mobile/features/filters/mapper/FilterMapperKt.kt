/*
 * Merges the filter screen's state back into the product-list domain filters and sorting.
 * mergeFilters walks the initial Filters: for the price range, each value-filter group and the
 * optional EsizeMe scan, it finds the screen Filter with the same id and copies its selection
 * over. mergeSortingState does the same for the sort option. When no filter of the expected type
 * is found, each merge keeps the initial object, so the initial Filters or Sorting decides which
 * groups and values exist and the screen state only changes selections.
 */
package eu.welsalor.mobile.features.filters.mapper

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.features.filters.internal.findEsizeMeSelectable
import eu.welsalor.mobile.features.filters.internal.findSizeFilter
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.features.filters.model.FiltersState

/**
 * The type of the first element decides how matching works: Local values compare by name and
 * Remote values by id, so a later entry of the other kind never matches.
 */
private fun List<SortingValue>.findSortingValueById(selectedId: String): SortingValue? {
    return when (first()) {
        is SortingValue.Local -> find {
            (it as SortingValue.Local).name == selectedId
        }

        is SortingValue.Remote -> find {
            (it as SortingValue.Remote).id == selectedId
        }

        else -> null
    }
}

internal fun Filters.EsizeMeScan.mergeEsizeMeScan(esizeMe: FilterValue.Selectable.EsizeMe?): Filters.EsizeMeScan {
    // A chosen scan id is taken only when scans are loaded; otherwise, or when esizeMe is null,
    // the current scanId stays.
    val selectedScanId =
        (esizeMe?.scans as? FilterValue.Selectable.EsizeMe.Scans.ScansLoaded)?.selected?.id ?: scanId
    val isSelectedNewValue = esizeMe?.isSelected ?: isSelected

    return copy(scanId = selectedScanId, isSelected = isSelectedNewValue)
}

internal fun Filters.PriceRange.mergePriceRange(filter: Filter.Range.PriceRange?): Filters.PriceRange {
    return filter?.toPriceRange() ?: this
}

internal fun Filters.ValueFilter.mergeValueFilter(filter: Filter.MultiSelect?): Filters.ValueFilter {
    return filter?.toValueFilter(this) ?: this
}

internal fun Sorting.mergeSorting(filter: Filter.SingleSelect.Sorting?): Sorting {
    return filter?.toSorting(this) ?: this
}

/**
 * Replaces the whole domain range with the screen's bounds and selection, e.g. range 0..500 with
 * selected 50..200 gives min 0, max 500, selectedMin 50, selectedMax 200.
 */
internal fun Filter.Range.PriceRange.toPriceRange(): Filters.PriceRange {
    return Filters.PriceRange(
        id = id,
        min = range.start,
        max = range.endInclusive,
        selectedMin = selected.start,
        selectedMax = selected.endInclusive,
    )
}

internal fun Filter.MultiSelect.toValueFilter(initialValueFilter: Filters.ValueFilter): Filters.ValueFilter {
    // The initial value list and its order are kept; only selection flags change.
    return initialValueFilter.copy(id = id, values = initialValueFilter.values.mergeValues(values))
}

private fun List<Filters.ValueFilter.Value>.mergeValues(selectables: List<FilterValue.Selectable>): List<Filters.ValueFilter.Value> {
    // A domain value ends up selected only if a screen value with a Number id equal to its id is
    // selected; unmatched values are cleared. E.g. domain ids 3 and 7 with only 7 selected on
    // screen leave 7 selected and 3 unselected.
    return map {
        val existingSelectable = selectables.find { selectable ->
            (selectable.id as? FilterValue.Id.Item.Number)?.value == it.id
        }
        val newSelectedValue = existingSelectable?.isSelected ?: false

        // The same instance is returned when the flag is unchanged.
        if (it.isSelected != newSelectedValue) it.copy(isSelected = newSelectedValue) else it
    }
}

internal fun Filter.SingleSelect.Sorting.toSorting(initialValueFilter: Sorting): Sorting {
    // Falls back to the current selection when the screen's id matches no value.
    val selectedValue = initialValueFilter.values.findSortingValueById(selectedId.value)
        ?: initialValueFilter.selected

    // Copies only when the selection differs, so an unchanged sort returns the original instance.
    return if (initialValueFilter.selected != selectedValue) {
        initialValueFilter.copy(selected = selectedValue)
    } else {
        initialValueFilter
    }
}

internal fun FiltersState.mergeFilters(
    initialProductFilters: Filters,
): Filters {
    val priceRange = initialProductFilters.priceRange.mergePriceRange(
        list.find { filter ->
            filter.id == initialProductFilters.priceRange.id
        } as? Filter.Range.PriceRange,
    )

    val filtersGroup = initialProductFilters.filtersGroup.map { valueFilter ->
        valueFilter.mergeValueFilter(
            list.find { filter ->
                filter.id == valueFilter.id
            } as? Filter.MultiSelect,
        )
    }

    // The scan is merged only if the initial filters have one; if no size filter or EsizeMe
    // selectable is found, a null is passed and the scan keeps its current values.
    val esizeMeScans = initialProductFilters.esizeMeScan?.let { scans ->
        val filter = findSizeFilter()
        val selectedValues = filter?.values?.findEsizeMeSelectable()

        scans.mergeEsizeMeScan(selectedValues)
    }

    return initialProductFilters.copy(
        priceRange = priceRange,
        filtersGroup = filtersGroup,
        esizeMeScan = esizeMeScans ?: initialProductFilters.esizeMeScan,
    )
}

internal fun FiltersState.mergeSortingState(initialProductSorting: Sorting): Sorting {
    // The sort filter is found by the fixed Sort id, not by an id taken from the initial sorting.
    val sorting = initialProductSorting.mergeSorting(
        list.find { filter ->
            filter.id == Filters.Id.Sort
        } as? Filter.SingleSelect.Sorting,
    )

    return sorting
}
