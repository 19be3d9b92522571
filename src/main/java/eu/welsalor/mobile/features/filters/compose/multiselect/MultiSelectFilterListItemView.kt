/*
 * Renders one row of a multi-select filter list: an optional colour swatch, the value's name and a
 * checkbox. MultiSelectFilterListItemView adds the swatch only for Colored values.
 * ColoredFilterView turns the value's color into a border colour and a fill brush, and asks
 * borderColorForBackground for the border of custom colours. The row keeps no selection state of
 * its own: a tap on the row and a tap on the checkbox both pass the unchanged value to
 * onSelectionToggled. The caller must supply an updated value before the bold text and the tick
 * change.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
private fun ColoredFilterView(colored: FilterValue.Selectable.Colored) {

    // Each colour kind yields a border colour and fill brush pair; only Custom colours can get a
    // visible border, while Mix and None leave it unspecified.
    val (borderColor, brush) = when (val color = colored.color) {
        is Filters.Color.Custom -> color.value.let {
            Pair(
                borderColorForBackground(it),
                SolidColor(Color(it)),
            )
        }
        // Red is both the first and last stop, so the sweep gradient closes without a visible seam
        // where the sweep wraps around.
        Filters.Color.Mix -> Pair(
            Color.Unspecified,
            Brush.sweepGradient(
                listOf(
                    Color.Red,
                    Color.Yellow,
                    Color.Green,
                    Color.Blue,
                    Color.Red,
                ),
            ),
        )
        Filters.Color.None -> Pair(Color.Unspecified, SolidColor(Color.Unspecified))
    }

    val shape = CircleShape
    // Padding comes before size, so the 16dp start gap sits outside the 16dp circle; the border
    // sits outside clip, so the stroke is not cut away, while the background is clipped to the
    // circle.
    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .size(16.dp)
            .border(
                width = 1.5.dp,
                color = borderColor,
                shape = shape,
            )
            .clip(shape)
            .background(
                brush = brush,
            ),
    )
}

@Composable
private fun borderColorForBackground(color: Int): Color {
    // Only the exact int values -1 and 0 map to theme colours, primary and secondary respectively;
    // every other custom colour gets an unspecified border, so no theme outline is added.
    return when (color) {
        -1 -> CccTheme.colors.primary
        0 -> CccTheme.colors.secondary
        else -> Color.Unspecified
    }
}

@Composable
fun MultiSelectFilterListItemView(
    filterValue: FilterValue.Selectable,
    modifier: Modifier = Modifier,
    onSelectionToggled: (FilterValue.Selectable) -> Unit
) {
    // Clickable is applied before padding, so the whole row, including the 16dp start inset,
    // responds to taps.
    Row(
        modifier = modifier
            .clickable {
                onSelectionToggled(filterValue)
            }
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        if (filterValue is FilterValue.Selectable.Colored) {
            ColoredFilterView(filterValue)
        }

        // Weight 1f gives the name all the leftover width, which keeps the checkbox at the end;
        // long names are cut to one line.
        Text(
            text = filterValue.name.value,
            modifier = Modifier
                .padding(start = 16.dp, top = 13.5.dp, end = 8.dp, bottom = 13.5.dp)
                .weight(1f),
            fontWeight = if (filterValue.isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            style = LocalTextStyle.current.merge(CccTheme.typography.body),
        )

        // The new boolean is ignored and the same value is reported as on a row tap, so both paths
        // toggle identically.
        Checkbox(
            checked = filterValue.isSelected,
            onCheckedChange = { onSelectionToggled(filterValue) },
            modifier = Modifier.padding(end = 13.dp),
            colors = CheckboxDefaults.colors(checkedColor = CccTheme.colors.primary)
        )
    }
}
