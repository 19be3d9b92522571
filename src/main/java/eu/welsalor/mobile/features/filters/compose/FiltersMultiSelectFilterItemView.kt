/*
 * Draws one row of the filter list for a multi-select filter: its name, a round badge with the
 * count of selected values while the filter is selected, and a chevron pushed to the end. A
 * private layout modifier widens the badge text, so its circular background is a circle for one
 * digit and a pill for longer counts.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.internal.isSelected
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlin.math.max

/**
 * Represents a view for a multi-select filter item.
 *
 * @param filter The state of the filter.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
internal fun FiltersMultiSelectFilterItemView(
    filter: Filter.MultiSelect,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 13.5.dp, end = 8.dp, bottom = 13.5.dp),
            text = filter.name.value,
            fontWeight = if (filter.isSelected()) FontWeight.Medium else FontWeight.Normal,
            maxLines = 1,
            style = LocalTextStyle.current.merge(CccTheme.typography.body),
        )
        if (filter.isSelected()) {
            // Modifier order matters here: the background is drawn at the size that badgeLayout
            // reports, and the 1.dp padding is measured inside that size, so the circle covers the
            // widened box and not just the digits.
            Text(
                modifier = Modifier
                    .background(
                        color = CccTheme.dsColors.primary,
                        shape = CircleShape
                    )
                    .badgeLayout()
                    .padding(1.dp),
                text = filter.values.count { it.isSelected }.toString(),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.caption,
                color = CccTheme.dsColors.onPrimary,
            )
        }
        // The weighted spacer takes all leftover width, which keeps the chevron at the end of the
        // row whatever the name's length.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            alignment = Alignment.CenterEnd,
        )
    }
}

/**
 * Makes the content at least as wide as it is tall, adding a quarter of its height
 * as horizontal room, and centers it horizontally.
 */
private fun Modifier.badgeLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val extraWidth = placeable.height / 4
    // Example: content 20 wide and 16 tall gets 4 extra, so width is max(24, 16) = 24; a single
    // digit 10 wide and 16 tall gives max(14, 16) = 16, a square that CircleShape draws as a
    // circle.
    val width = max(placeable.width + extraWidth, placeable.height)
    layout(width, placeable.height) {
        // Integer halving of the spare width centres the content, e.g. (24 - 20) / 2 = 2 from the
        // left.
        placeable.place((width - placeable.width) / 2, 0)
    }
}
