/*
 * Lists the two fills the overlay can paint behind its spinner: a single color or a brush
 * gradient.
 */
package eu.welsalor.mobile.ui.compose.progressoverlayview

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

sealed class ProgressOverlayBackground {
    class SolidBackground(val color: Color) : ProgressOverlayBackground()
    class GradientBackground(val gradient: Brush) : ProgressOverlayBackground()
}
