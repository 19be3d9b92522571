/*
 * Shows a filter's values as a scrolling list, picking a row layout for each kind of value: header
 * text, a recommended-brands block, a last-selected-brands block or a selectable row. An empty
 * list shows an empty-state view instead. Every toggle goes out through one callback that carries
 * a BrandSource. Selectable rows here always report BrandSource.Default, while the two brand
 * blocks get the callback unchanged. Rows animate when their positions change.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.HeaderTextView
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.BrandSource
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.ItemWithDivider

/**
 * The experimental opt-in is needed for animateItemPlacement, which can only animate rows that
 * have stable keys.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun ListMultiSelectFilterView(
    values: List<FilterValue>,
    modifier: Modifier = Modifier,
    onSelectionToggled: (FilterValue.Selectable, BrandSource) -> Unit,
) {
    if (values.isEmpty()) {
        // The caller's modifier goes to the empty state too, so it fills the same space the list
        // would.
        FiltersDetailsEmptyStateView(modifier)
    } else {
        LazyColumn(modifier) {
            // Each key is item.id, so ids must be unique within values, because LazyColumn fails
            // on duplicate keys. Stable keys also let rows keep their state and animate moves when
            // the list is reordered.
            itemsIndexed(
                items = values,
                key = { _, item -> item.id },
            ) { index, item ->
                when (item) {
                    is FilterValue.Header -> {
                        HeaderTextView(
                            text = item.name.value,
                            modifier =
                                Modifier
                                    .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 8.dp)
                                    .animateItemPlacement(tween()),
                        )
                    }
                    is FilterValue.RecommendedBrands -> {
                        // The brand blocks get the caller's callback directly, so they pass their
                        // own BrandSource.
                        RecommendedBrandsView(
                            modifier = Modifier
                                .background(CccTheme.dsColors.background)
                                .padding(vertical = 12.dp)
                                .animateItemPlacement(tween()),
                            values = item.values,
                            onSelectionToggled = onSelectionToggled,
                        )
                    }
                    is FilterValue.LastSelectedBrands -> {
                        LastSelectedBrandsView(
                            modifier = Modifier
                                .background(CccTheme.dsColors.background)
                                .padding(top = 12.dp)
                                .animateItemPlacement(tween()),
                            values = item.values,
                            onSelectionToggled = onSelectionToggled,
                        )
                    }
                    is FilterValue.Selectable -> {
                        // A divider is shown only when the next value is also Selectable, so the
                        // last row of a group has none. For example, with [Header, Selectable,
                        // Selectable, Header], the row at index 1 shows a divider. The row at
                        // index 2 does not, because index 3 is a Header. The final element never
                        // shows one.
                        ItemWithDivider(
                            modifier = Modifier
                                .background(CccTheme.dsColors.background)
                                .fillMaxWidth()
                                .animateItemPlacement(tween()),
                            item = item,
                            isDividerVisible = { index < values.lastIndex && values[index + 1] is FilterValue.Selectable },
                        ) { selectable ->
                            MultiSelectFilterListItemView(
                                filterValue = selectable,
                                modifier = Modifier.fillMaxWidth(),
                                onSelectionToggled = { onSelectionToggled(it, BrandSource.Default) },
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
