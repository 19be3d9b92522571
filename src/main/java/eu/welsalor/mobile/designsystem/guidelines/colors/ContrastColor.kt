package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * For some specified color in design system, this gives either Black or
 * White color, based on the luminance of the given color.
 *
 * @receiver color the color which needs contrast color.
 *
 * @return contrast color for the given color, either [Color.Black] or
 * [Color.White].
 */
fun Color.contrastingColor(): Color {
    // Luminance runs from 0 to 1. For example, white (1.0) gets Black, while exactly 0.5 still
    // gets White.
    return if (luminance() > 0.5) Color.Black else Color.White
}
