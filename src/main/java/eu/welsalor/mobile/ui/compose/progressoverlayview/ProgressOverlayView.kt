/*
 * Draws a blocking loading overlay: while the state is visible, a box painted with the theme's
 * background catches every click and shows a small centered spinner. Callers keep a
 * ProgressOverlayState and replace it with show or hide; when hidden nothing is emitted, so
 * content underneath gets input again. The private backgroundColor modifier maps the sealed
 * background choice to a Compose background.
 */
package eu.welsalor.mobile.ui.compose.progressoverlayview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

@Composable
fun ProgressOverlayView(
    modifier: Modifier = Modifier,
    state: ProgressOverlayState,
    theme: ProgressOverlayTheme = ProgressOverlayTheme.default()
) {
    // Remembered before the visibility check, so the same source is kept across show and hide
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    if (state.isVisible) {
        Box(
            modifier = modifier
                .backgroundColor(background = theme.background)
                // Swallows clicks without any visual indication
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                )
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                color = theme.progressTint,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Solid colors are always drawn at 80% opacity whatever alpha they carry, e.g. opaque black
 * becomes alpha 0.8; gradients are drawn unchanged.
 */
private fun Modifier.backgroundColor(background: ProgressOverlayBackground) = composed {
    val brushModifier = when (background) {
        is ProgressOverlayBackground.GradientBackground -> Modifier.background(
            background.gradient
        )
        is ProgressOverlayBackground.SolidBackground -> Modifier.background(
            background.color.copy(
                alpha = 0.8f
            )
        )
    }
    // Appends the chosen background after any modifiers already on the chain.
    then(brushModifier)
}
