/*
 * Renders a flat, square-cornered Material button whose content is either a progress spinner or an
 * optional icon followed by a centered column holding the text and an optional subtext. The whole
 * button is wrapped in a composition local that swaps in the zero-alpha ripple configuration
 * defined at the bottom of the file. No parameter has a default, so callers choose every size,
 * color and padding. The loading flag both swaps the content and gates the click callback.
 */
package eu.welsalor.mobile.designsystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomButton(
    text: String,
    textStyle: TextStyle,
    subtext: String?,
    subtextStyle: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier,
    painter: Painter?,
    iconSize: Dp,
    iconPadding: Dp,
    iconSetTint: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues,
    colors: ButtonColors,
    border: BorderStroke?,
) {
    // Use custom no-ripple configuration to completely disable ripple effects
    CompositionLocalProvider(LocalRippleConfiguration provides NoRippleConfiguration) {
        // isLoading is not fed into enabled, so a loading button keeps its enabled colors and
        // still receives presses; only the callback is skipped. Every elevation is 0.dp and the
        // shape has 0 percent corners, so the button is flat and rectangular in every state.
        Button(
            // Clicks are ignored while loading
            onClick = {
                if (!isLoading) {
                    onClick()
                }
            },
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(0),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp,
            ),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            colors = colors,
            border = border,
        ) {
            // While loading, the icon, text and subtext are all replaced by the spinner.
            if (isLoading) {
                // The spinner is sized by iconSize, the same value used for the icon. It always
                // uses the theme primary color, whatever colors were passed in.
                CircularProgressIndicator(
                    modifier = Modifier.size(iconSize),
                    color = MaterialTheme.colors.primary,
                    strokeWidth = 2.dp,
                )
            } else {
                // With a null painter, neither the icon nor its spacer is emitted, so the text
                // column starts directly at the content padding.
                painter?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = when {
                            // When iconSetTint is false, Color.Unspecified tells Icon to apply no
                            // tint, so the painter's own colors are drawn.
                            iconSetTint -> MaterialTheme.colors.primary
                            else -> Color.Unspecified
                        }
                    )
                    Spacer(modifier = Modifier.width(iconPadding))
                }
                // Button content is laid out in a row, so the icon, spacer and this column sit
                // side by side. The column centers a shorter subtext under the main text.
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = text,
                        style = textStyle,
                    )
                    // A null subtext leaves the column with a single Text line.
                    subtext?.let {
                        Text(
                            text = it,
                            style = subtextStyle,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Custom ripple configuration that completely disables ripple effects at the theme level.
 * With zero alpha for every interaction, no ripple is drawn whatever the color is.
 */
private val NoRippleConfiguration = RippleConfiguration(
    color = Color.Unspecified,
    rippleAlpha = RippleAlpha(
        pressedAlpha = 0f,
        focusedAlpha = 0f,
        draggedAlpha = 0f,
        hoveredAlpha = 0f,
    ),
)
