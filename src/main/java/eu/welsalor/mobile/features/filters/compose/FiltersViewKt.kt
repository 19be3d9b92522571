/*
 * Builds the filters screen as one scrolling list. The list holds an optional sorting selector,
 * then a row of chips for the filters that are currently selected, then one row per filter with
 * dividers between the rows. The list keeps no state of its own. Every user action goes up through
 * the callbacks, and the caller redraws the list with the new filters.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.sorting.SortingView
import eu.welsalor.mobile.features.filters.compose.util.findSortingFilter
import eu.welsalor.mobile.features.filters.internal.isSelected
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider

@Composable
fun FiltersView(
    modifier: Modifier = Modifier,
    filters: List<Filter>,
    onFilterClicked: (Filter) -> Unit,
    onPriceRangeSelected: (Filter.Range<Int>) -> Unit,
    onFilterClearClicked: (Filter) -> Unit,
    onSortTypeSelected: (Filter.SingleSelect) -> Unit,
) {
    LazyColumn(
        modifier =
            modifier,
    ) {
        // These two calls fix the order of the list. The sorting item comes first, and only when a
        // sorting filter exists. The quick-removal item comes next, and the filter rows follow it.
        renderSortingIfAvailable(filters, onSortTypeSelected)
        renderFiltersQuickRemoval(filters, onFilterClearClicked)

        items(filters.size) { index ->
            val filter = filters[index]
            // A filter of any type other than MultiSelect or PriceRange still takes up an item but
            // shows no row content. On the multi-select row, clickable comes before padding, so
            // the touch area covers the full width, including the 16 dp insets.
            when (filter) {
                is Filter.MultiSelect ->
                    FiltersMultiSelectFilterItemView(
                        filter = filter,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = { onFilterClicked(filter) },
                                )
                                .padding(horizontal = 16.dp),
                    )

                is Filter.Range.PriceRange ->
                    FiltersPriceFilterItemView(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp),
                        filter = filter,
                        onPriceRangeSelected = onPriceRangeSelected,
                    )

                else -> {}
            }

            // Divider after every item except the first and the last
            if (index > 0 && index < filters.lastIndex) {
                // Example: with 4 filters, dividers appear after indices 1 and 2 only.
                CustomDivider(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp),
                )
            }
        }
    }
}

/**
 * Always adds exactly one item, even when nothing is selected, so the 24 dp top gap stays in
 * place.
 */
private fun LazyListScope.renderFiltersQuickRemoval(
    filters: List<Filter>,
    onFilterClearClicked: (Filter) -> Unit,
) {
    item {
        // Sorting filters never become chips. Only filters that isSelected reports as selected are
        // shown.
        val quickRemovalFilters =
            filters
                .filterNot { it is Filter.SingleSelect.Sorting }
                .filter { it.isSelected() }

        FiltersQuickRemovalView(
            modifier =
                Modifier
                    .then(
                        if (quickRemovalFilters.isNotEmpty()) {
                            // The extra 12 dp bottom gap is there only while chips are shown.
                            // animateContentSize with a default tween animates the height change
                            // when the last chip is cleared or the first one appears.
                            Modifier.padding(top = 24.dp, bottom = 12.dp)
                        } else {
                            Modifier.padding(top = 24.dp)
                        },
                    )
                    .fillMaxWidth()
                    .animateContentSize(animationSpec = tween()),
            selectedFilters = quickRemovalFilters,
            onFilterClearClicked = onFilterClearClicked,
        )
    }
}

/**
 * Adds no item at all when findSortingFilter returns null, so the list then starts with the
 * quick-removal item.
 */
private fun LazyListScope.renderSortingIfAvailable(
    filters: List<Filter>,
    onSortTypeSelected: (Filter.SingleSelect) -> Unit,
) {
    val sortingFilter = filters.findSortingFilter() ?: return

    item {
        SortingView(
            sorting = sortingFilter,
            onSortTypeSelected = onSortTypeSelected,
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
        )
    }
}
