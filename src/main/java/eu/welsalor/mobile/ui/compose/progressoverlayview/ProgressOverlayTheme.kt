/*
 * Bundles the overlay's background fill and spinner color, which outside code can obtain only
 * through default(), built from design-system colors.
 */
package eu.welsalor.mobile.ui.compose.progressoverlayview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import eu.welsalor.mobile.ui.design.compose.CccTheme

class ProgressOverlayTheme private constructor(
    val background: ProgressOverlayBackground,
    val progressTint: Color
) {
    companion object {
        @Composable
        fun default(): ProgressOverlayTheme = ProgressOverlayTheme(
            background = ProgressOverlayBackground.SolidBackground(
                CccTheme.dsColors.backgroundOverlay
            ),
            progressTint = CccTheme.dsColors.progressTint
        )
    }
}
