/*
 * Draws one selectable size filter value as a bordered box that can be clicked. Its look comes
 * entirely from `filterValue.isSelected`, and a click only hands the value to
 * `onSelectionToggled`.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.contrastingColor
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Holds no selection state of its own, so a click changes the look only once the caller passes in
 * a value with the flipped `isSelected`.
 */
@Composable
fun SizeFilterItemView(
    filterValue: FilterValue.Selectable,
    modifier: Modifier = Modifier,
    onSelectionToggled: (FilterValue.Selectable) -> Unit
) {
    val contentColor = LocalContentColor.current
    // The contrasting color keeps the label readable on a selected box, whose fill is the ambient
    // content color.
    val highlightColor = contentColor.contrastingColor()

    // `Color.Unspecified` lets the text and background keep their defaults when the item is not
    // selected.
    val textColor = if (filterValue.isSelected) highlightColor else Color.Unspecified
    val backgroundColor = if (filterValue.isSelected) contentColor else Color.Unspecified
    val textStyle = if (filterValue.isSelected) {
        CccTheme.typography.bodySSemiBold
    } else {
        CccTheme.typography.captionXsRegular
    }

    // The border always uses the content color, so selected and unselected items keep the same
    // outline and size.
    Box(
        modifier = modifier
            .background(backgroundColor, CccTheme.shapes.small)
            .border(1.dp, contentColor, CccTheme.shapes.small)
            .clickable { onSelectionToggled(filterValue) }
    ) {
        // Names longer than two lines are cut off.
        Text(
            text = filterValue.name.value,
            modifier = Modifier.padding(2.dp).align(Alignment.Center),
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = textStyle,
        )
    }
}
