/*
 * Shows the caller's selected filters as a horizontal carousel of chips, each with a clear icon
 * and the filter's name. FiltersQuickRemovalView passes the list and a title to
 * HorizontalCarouselView, which draws each entry with the private item composable. Taps on a chip
 * go back to the caller through onFilterClearClicked with the tapped Filter. No state is held
 * here, so what a tap does to the list is up to the caller.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselItemView
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselView
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme

@Composable
internal fun FiltersQuickRemovalView(
    modifier: Modifier = Modifier,
    selectedFilters: List<Filter>,
    onFilterClearClicked: (filter: Filter) -> Unit,
) {
    // Spacing depends only on the list: an empty list gives 12.dp and one or more filters give
    // 16.dp. itemId gives the carousel each filter's id.
    HorizontalCarouselView(
        modifier = modifier,
        title = stringResource(TranslationStrings.filtersQuickRemovalTitle),
        values = selectedFilters,
        spacing = if (selectedFilters.isEmpty()) 12.dp else 16.dp,
        itemId = { it.id }
    ) { filter ->
        FiltersQuickRemovalItemView(
            modifier = Modifier,
            filter = filter,
            onFilterClearClicked = onFilterClearClicked
        )
    }
}

/**
 * Every chip is drawn with selected = false, so all chips look the same whatever filter they hold.
 */
@Composable
private fun FiltersQuickRemovalItemView(
    modifier: Modifier,
    filter: Filter,
    onFilterClearClicked: (filter: Filter) -> Unit,
) {
    // The callback is wired twice: as the carousel item's onClick and as the Row's clickable. Both
    // pass the same Filter to onFilterClearClicked.
    HorizontalCarouselItemView(
        modifier = modifier,
        item = filter,
        selected = false,
        onClick = onFilterClearClicked,
        content = {
            Row(
                modifier = Modifier
                    .clickable { onFilterClearClicked(filter) }
                    .padding(horizontal = 16.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no contentDescription, so only the Text below labels the chip for
                // accessibility. Its tint reads LocalContentColor, so it takes the current content
                // color.
                Image(
                    painter = painterResource(DrawableResources.clearIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                    colorFilter = ColorFilter.tint(LocalContentColor.current)
                )
                // The label comes from filter.name through the imported value extension, in the
                // theme's label style.
                Text(
                    text = filter.name.value,
                    style = AppTheme.typography.label
                )
            }
        }
    )
}
