/*
 * Shows a sorting filter as a horizontal carousel of text chips, one per sort value. SortingView
 * passes each value to SortingItemView and marks a chip as selected when its id equals the
 * filter's selectedId. A tap reports back a copy of the filter with the tapped id set through
 * withSelectedId, so the caller must store that copy and pass it in again for the selection to
 * change on screen.
 */
package eu.welsalor.mobile.features.filters.compose.sorting

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.FiltersIds
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselItemView
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselView
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withBooleanSemantics
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
private fun SortingItemView(
    modifier: Modifier = Modifier,
    sort: FilterValue.SingleSelect,
    selected: Boolean,
    onSelect: (FilterValue.SingleSelect) -> Unit
) {
    HorizontalCarouselItemView(
        modifier = modifier,
        item = sort,
        selected = selected,
        onClick = onSelect,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 9.dp),
            text = sort.name.value,
            style = CccTheme.typography.label,
        )
    }
}

@Composable
internal fun SortingView(
    modifier: Modifier = Modifier,
    sorting: Filter.SingleSelect,
    onSortTypeSelected: (Filter.SingleSelect) -> Unit,
) {
    HorizontalCarouselView(
        modifier = modifier,
        title = sorting.name.value,
        values = sorting.values,
        itemId = { it.id },
        spacing = 16.dp,
    ) {
        SortingItemView(
            modifier = Modifier
                .withContentDescriptionId(FiltersIds.container)
                .withBooleanSemantics(it.id == sorting.selectedId),
            sort = it,
            selected = it.id == sorting.selectedId,
            onSelect = remember(onSortTypeSelected, sorting) {
                { selected: FilterValue.SingleSelect -> onSortTypeSelected(sorting.withSelectedId(selected.id)) }
            },
        )
    }
}
