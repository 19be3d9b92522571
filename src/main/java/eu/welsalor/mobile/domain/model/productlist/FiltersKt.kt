/*
 * Extension checks on a Filters snapshot. isCleared and hasActiveFilters are exact negations:
 * cleared means no value selected, the price range at its bounds and default sorting.
 * getSelectedValues lists selected names in list order.
 */
package eu.welsalor.mobile.domain.model.productlist

fun Filters.isCleared() = filtersGroup.all { filter -> !filter.values.any { value -> value.isSelected } } &&
        priceRange.min == priceRange.selectedMin &&
        priceRange.max == priceRange.selectedMax &&
        isSortingDefault()

fun Filters.ValueFilter.getSelectedValues(): List<String> =
    values.filter { value -> value.isSelected }.map { value -> value.name }

fun Filters.hasActiveFilters(): Boolean =
    filtersGroup.anyFilterSelected() || priceRange.isPriceRangeChanged() || !isSortingDefault()

private fun List<Filters.ValueFilter>.anyFilterSelected(): Boolean =
    this.any { it.values.anyValueSelected() }

private fun List<Filters.ValueFilter.Value>.anyValueSelected(): Boolean =
    any { it.isSelected }

/**
 * A null esizeMeScan counts as default; only isActive() returning true makes sorting non-default.
 */
fun Filters.isSortingDefault(): Boolean = esizeMeScan?.isActive() != true

private fun Filters.PriceRange.isPriceRangeChanged(): Boolean =
    this.min != this.selectedMin || this.max != this.selectedMax
