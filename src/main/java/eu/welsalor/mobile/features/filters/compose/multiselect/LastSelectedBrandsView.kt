/*
 * Shows a titled list of named brand filter values, with one row per value in list order. Each
 * row's toggle is passed up together with BrandSource.LastSelectedBrands, so the caller can tell
 * these toggles apart from other brand sources.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.features.filters.compose.HeaderTextView
import eu.welsalor.mobile.features.filters.model.BrandSource
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.ItemWithDivider

/**
 * With an empty values list, only the header is rendered and no rows appear beneath it.
 */
@Composable
internal fun LastSelectedBrandsView(
    modifier: Modifier = Modifier,
    values: List<FilterValue.Selectable.Named>,
    onSelectionToggled: (FilterValue.Selectable, BrandSource) -> Unit
) {
    Column(modifier = modifier) {
        HeaderTextView(
            text = stringResource(TranslationStrings.lastSelectedBrandsTitle),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        )
        Column(modifier = Modifier.fillMaxWidth()) {

            // A divider shows under every row except the last. With three values, indices 0 and 1
            // get one, but index 2 (lastIndex) does not.
            values.forEachIndexed { index, value ->
                ItemWithDivider(
                    modifier = Modifier.fillMaxWidth(),
                    item = value,
                    isDividerVisible = { index < values.lastIndex }
                ) {
                    // The row's callback carries only the value, and the source tag is added here
                    // before the toggle is forwarded.
                    MultiSelectFilterListItemView(
                        modifier = Modifier.fillMaxWidth(),
                        filterValue = it,
                        onSelectionToggled = { item ->
                            onSelectionToggled(item, BrandSource.LastSelectedBrands)
                        },
                    )
                }
            }

        }
    }
}
