/*
 * Helpers for filter lists: reset filters to their defaults, detect whether a list has any
 * selection or differs from a snapshot, keep a range selection inside a changed available range,
 * and pick or swap the EsizeMe scan value in the size filter. A reset works by filter kind: a
 * multi-select clears every selected value, a single-select goes back to defaultId, and a range
 * selects its whole range. A change check first compares classes, then only the selected part of
 * each kind. For EsizeMe values, a different selected scan also counts as a change when both sides
 * have loaded scans.
 */
package eu.welsalor.mobile.features.filters.internal

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.features.filters.model.FiltersState

/**
 * Picks the selected scan id from the scans state, falling back to defaultScanId when loading
 * without a selection or when there are no scans.
 */
internal fun List<FilterValue.Selectable.EsizeMe.Scan>.resolveScan(
    scans: FilterValue.Selectable.EsizeMe.Scans,
    defaultScanId: ScanId?,
): FilterValue.Selectable.EsizeMe.Scan {
    val selectedScanId = when (scans) {
        is FilterValue.Selectable.EsizeMe.Scans.LoadingScans -> scans.selectedId ?: defaultScanId
        FilterValue.Selectable.EsizeMe.Scans.NoScans -> defaultScanId
        is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded -> scans.selected.id
    }
    // If no scan matches the id, the first element is returned, so an empty receiver throws
    // NoSuchElementException.
    return find { it.id == selectedScanId } ?: first()
}

private fun Filter.MultiSelect.deselectAllMultiSelect(): Filter.MultiSelect {
    // Only selected values are toggled, so unselected ones are passed through unchanged.
    val newValues = values.map { value ->
        if (value.isSelected) value.toggleSelected() else value
    }
    return withValues(newValues)
}

private fun <K : Comparable<K>> Filter.Range<K>.resetRange(): Filter.Range<K> {
    return withSelected(range)
}

private fun Filter.SingleSelect.resetSingleSelect(): Filter.SingleSelect {
    return withSelectedId(defaultId)
}

internal fun Filter.resetFilter(): Filter {
    return when (this) {
        is Filter.MultiSelect -> deselectAllMultiSelect()
        is Filter.SingleSelect -> resetSingleSelect()
        is Filter.Range<*> -> resetRange()
    }
}

internal fun List<Filter>.resetFilters() = map { filter -> filter.resetFilter() }

internal fun List<FilterValue.Selectable>.findEsizeMeSelectable(): FilterValue.Selectable.EsizeMe? {
    // Only the first value is checked, so an EsizeMe value at any other position gives null.
    return firstOrNull() as? FilterValue.Selectable.EsizeMe
}

internal fun FiltersState.findSizeFilter(): Filter.MultiSelect.Size? {
    return list.find { it is Filter.MultiSelect.Size } as? Filter.MultiSelect.Size
}

internal fun List<Filter>.hasSelection(): Boolean = any { it.isSelected() }

internal fun List<Filter>.hasChanges(snapshot: List<Filter>): Boolean {
    // A size mismatch counts as a change, because zip would otherwise drop the extra trailing
    // filters.
    if (size != snapshot.size) return true
    return zip(snapshot).any { (new, old) -> new.isFilterChanged(old) }
}

private fun FilterValue.Selectable.isSameSelectable(second: FilterValue.Selectable): Boolean {
    if (id != second.id) return false
    if (name != second.name) return false

    // The selection flag and any loaded selected scan are copied from this onto second, so the
    // final equality ignores them and compares only the remaining data.
    val changedSecond = if (isSelected == second.isSelected) {
        second
    } else {
        second.toggleSelected()
    }

    val fixedSecond =
        if (this is FilterValue.Selectable.EsizeMe && changedSecond is FilterValue.Selectable.EsizeMe) {
            val currentScans = scans
            val secondScans = changedSecond.scans

            if (
                currentScans is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded &&
                secondScans is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded
            ) {
                changedSecond.selectScan(currentScans.selected)
            } else {
                changedSecond
            }
        } else {
            changedSecond
        }

    return this == fixedSecond
}

internal fun List<FilterValue.Selectable>.areSameSelectables(second: List<FilterValue.Selectable>): Boolean {
    if (size != second.size) return false
    return zip(second).all { (first, second) -> first.isSameSelectable(second) }
}

internal fun Filter.isFilterChanged(second: Filter): Boolean {
    // Different subclasses, such as Size against another MultiSelect subclass, always count as
    // changed.
    if (this::class != second::class) return true

    return when {
        this is Filter.Range<*> && second is Filter.Range<*> -> selected != second.selected
        this is Filter.MultiSelect && second is Filter.MultiSelect ->
            areSelectionsChanged(values, second.values)

        this is Filter.SingleSelect && second is Filter.SingleSelect -> selectedId != second.selectedId
        else -> true
    }
}

/**
 * Ignores ids and names and compares values by position, looking only at isSelected and, for
 * EsizeMe pairs with loaded scans, the selected scan.
 */
private fun areSelectionsChanged(
    first: List<FilterValue.Selectable>,
    second: List<FilterValue.Selectable>,
): Boolean {
    if (first.size != second.size) return true
    return first.zip(second).any { (firstSelectable, secondSelectable) ->
        if (firstSelectable.isSelected != secondSelectable.isSelected) return@any true
        if (firstSelectable !is FilterValue.Selectable.EsizeMe || secondSelectable !is FilterValue.Selectable.EsizeMe) return@any false

        val firstScans = firstSelectable.scans
        val secondScans = secondSelectable.scans

        if (
            firstScans is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded &&
            secondScans is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded &&
            firstScans.selected != secondScans.selected
        ) {
            return@any true
        }
        false
    }
}

/**
 * A filter counts as selected when it differs from the state resetFilter would give it.
 */
internal fun Filter.isSelected(): Boolean = when (this) {
    is Filter.MultiSelect -> values.any { it.isSelected }
    is Filter.SingleSelect -> defaultId != selectedId
    is Filter.Range<*> -> selected != range

}

// Clamps the current selection into the available range, keeping the bound that did not move as the anchor.
internal fun <T : Comparable<T>> Filter.Range<T>.preserveRange(oldSelected: ClosedRange<T>): Filter.Range<T> {
    val sel = selected
    val oldSel = oldSelected
    return when {
        // Example: range 0..100, old 10..50, new 10..120. The end moved and the start did not, so
        // the next branch applies: the end clamps to 100 and the start stays 10, giving 10..100.
        oldSel.endInclusive == sel.endInclusive -> {
            val newStart = sel.start.coerceIn(range)
            val newEnd = sel.endInclusive.coerceIn(newStart..range.endInclusive)
            withSelected(newStart..newEnd)
        }

        oldSel.start == sel.start -> {
            val newEnd = sel.endInclusive.coerceIn(range)
            val newStart = sel.start.coerceIn(range.start..newEnd)
            withSelected(newStart..newEnd)
        }

        else -> {
            val newStart = sel.start.coerceIn(range)
            val newEnd = sel.endInclusive.coerceIn(range)

            // If the clamped ends cross, they are swapped so the result is not an empty range.
            if (newEnd < newStart) {
                withSelected(newEnd..newStart)
            } else {
                withSelected(newStart..newEnd)
            }
        }
    }
}

/**
 * Replaces every EsizeMe value with the given one and keeps all other values as they are.
 */
internal fun Filter.MultiSelect.Size.withEsizeMe(esizeMe: FilterValue.Selectable.EsizeMe): Filter.MultiSelect.Size {
    return copy(
        values = values.map { if (it is FilterValue.Selectable.EsizeMe) esizeMe else it }
    )
}

internal fun FiltersState.checkUniqueIds() {
    // Throws IllegalArgumentException when two filters share an id.
    require(list.distinctBy { it.id }.size == list.size)
}
