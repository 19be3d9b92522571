/*
 * Draws a rounded 6 dp progress track in translucent primary color. The filled part is painted
 * with the theme's gradient brush, and its length is proportional to progress.
 */
package eu.welsalor.mobile.features.tryon.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import eu.welsalor.mobile.designsystem.guidelines.colors.gradientBrush
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun TryOnProgressBar(
    modifier: Modifier,
    progress: Float,
) {
    Box(
        modifier = modifier,
    ) {
        val dsColors = CccTheme.dsColors
        val brush = dsColors.gradientBrush()
        // The clip comes before the background and the drawing, so the track and the filled line,
        // round caps included, are all cut to the pill shape.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(50))
                .background(dsColors.primary.copy(alpha = 0.64f)),
            onDraw = {
                drawProgressGradient(brush, progress)
            },
        )
    }
}

private fun DrawScope.drawProgressGradient(
    gradient: Brush,
    progress: Float,
) {
    val sizeCenter = size.height / 2

    // The stroke is as wide as the track and centred vertically, so it fills the full height. For
    // example, a 300 px track at progress 0.4 ends at x 120. Progress is not clamped, so values
    // above 1 are held back only by the clip.
    drawLine(
        brush = gradient,
        start = Offset(0f, sizeCenter),
        end = Offset(size.width * progress, sizeCenter),
        strokeWidth = size.height,
        cap = StrokeCap.Round,
    )
}
