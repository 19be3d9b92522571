/*
 * Draws a surface-colored mask over the whole canvas, leaving a rounded-rectangle window open. The
 * window spans the full width and is inset from the top and bottom by topBottomMargin.
 */
package eu.welsalor.mobile.features.tryon.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun TryOnHeader(
    modifier: Modifier,
    topBottomMargin: Dp,
) {
    val surfaceColor = CccTheme.dsColors.surface

    Canvas(
        modifier = modifier,
        onDraw = {
            val path = Path().apply {
                // The margin is converted to pixels inside the draw scope. The corner radius is 50
                // px on both axes, because the y radius defaults to the x value.
                addRoundRect(
                    roundRect = RoundRect(
                        rect = createViewPortRect(
                            size = size,
                            topBottomMargin = topBottomMargin.toPx(),
                        ),
                        cornerRadius = CornerRadius(x = 50f),
                    )
                )
            }
            // Fills everything outside the rounded viewport.
            clipPath(path, clipOp = ClipOp.Difference) {
                drawRect(brush = SolidColor(surfaceColor))
            }
        }
    )
}

/**
 * For example, a 1080 x 1920 px canvas with a 200 px margin gives a window that runs from y 200 to
 * y 1720 across the full width.
 */
private fun createViewPortRect(size: Size, topBottomMargin: Float): Rect {
    return Rect(
        top = topBottomMargin,
        left = 0f,
        bottom = size.height - topBottomMargin,
        right = size.width,
    )
}
