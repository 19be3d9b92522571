/*
 * Draws one selectable carousel tile. It reads the surrounding content color and, when the tile is
 * selected, pairs that color with its contrasting color. The chosen color is passed to the content
 * through LocalContentColor. A tap reports the tile's own item back to the caller.
 */
package eu.welsalor.mobile.features.filters.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.contrastingColor
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun <T : Any> HorizontalCarouselItemView(
    modifier: Modifier = Modifier,
    item: T,
    selected: Boolean,
    onClick: (T) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val colorDefault: Color = LocalContentColor.current
    val colorSelected: Color = colorDefault.contrastingColor()
    // A selected tile uses the contrasting color for its content and the default color as its
    // background. An unselected tile keeps the default content color over a transparent
    // background.
    val colorFill: Color = if (selected) colorSelected else colorDefault
    val colorBorder: Color = if (selected) colorDefault else Color.Transparent

    // Everything inside content reads colorFill as its content color, so text and icons stay
    // legible against the background chosen above.
    CompositionLocalProvider(
        LocalContentColor provides colorFill
    ) {
        // The 1.dp border always uses the default color, so unselected tiles still show an
        // outline. Clipping before clickable keeps the press ripple inside the small shape.
        Box(
            modifier = modifier
                .background(
                    color = colorBorder,
                    shape = CccTheme.shapes.small
                )
                .border(
                    width = 1.dp,
                    color = colorDefault,
                    shape = CccTheme.shapes.small
                )
                .clip(CccTheme.shapes.small)
                .clickable {
                    // The caller receives the same item this tile was composed with.
                    onClick.invoke(item)
                },
            content = content
        )
    }
}
