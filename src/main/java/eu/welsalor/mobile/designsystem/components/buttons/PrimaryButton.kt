/*
 * Configures CustomButton as a full-width, 48dp-high primary button with a tinted 24dp icon, 16dp
 * icon gap and 16dp horizontal padding. Ripple is disabled, so press feedback comes from color
 * instead. The press state is collected from the same interactionSource handed to the button, and
 * together with the loading flag it drives the color choice. A caller-supplied container color is
 * darkened while pressed or loading; otherwise theme primary colors switch to design-system
 * pressed colors.
 */
package eu.welsalor.mobile.designsystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.designSystemColors
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Reading this state during composition means each press and release recomposes and recomputes
    // the colors passed below.
    val isPressed by interactionSource.collectIsPressedAsState()
    val typography = CccTheme.typography

    val customTextStyle = typography.button

    val customSubtextStyle = typography.caption.copy(
        fontWeight = FontWeight.Normal,
    )

    // fillMaxWidth comes first, so a width set in the caller's modifier cannot narrow the button.
    // A height set in the caller's modifier sits before height(48.dp) and takes precedence over
    // it.
    val customModifier = Modifier
        .fillMaxWidth()
        .then(modifier)
        .height(48.dp)

    CustomButton(
        modifier = customModifier,
        isLoading = isLoading,
        text = text,
        textStyle = customTextStyle,
        subtext = subtext,
        subtextStyle = customSubtextStyle,
        painter = painter,
        iconSize = 24.dp,
        iconPadding = 16.dp,
        iconSetTint = true,
        onClick = onClick,
        enabled = enabled,
        interactionSource = interactionSource,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
        ),
        colors = colors(
            isPressed = isPressed,
            isLoading = isLoading,
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        border = null,
    )
}

@Composable
private fun colors(
    isPressed: Boolean,
    isLoading: Boolean,
    containerColor: Color,
    contentColor: Color,
): ButtonColors {
    // Color.Unspecified acts as the "no custom color" marker. If only contentColor is given and
    // containerColor is left unspecified, the regular colors are used and contentColor is ignored.
    return if (containerColor != Color.Unspecified) {
        customColors(
            isPressed = isPressed,
            isLoading = isLoading,
            containerColor = containerColor,
            contentColor = contentColor,
        )
    } else {
        regularColors(isPressed, isLoading)
    }
}

@Composable
private fun customColors(
    isPressed: Boolean,
    isLoading: Boolean,
    containerColor: Color,
    contentColor: Color,
): ButtonColors {
    // Both branches take the disabled colors from the design-system palette, so a custom container
    // color has no effect on a disabled button.
    val dsColors = designSystemColors(false)
    // While pressed or loading, a fixed color at 0.56 alpha is composited over containerColor. The
    // result is 56 percent overlay and 44 percent container, and it stays opaque when the
    // container is opaque.
    return ButtonDefaults.buttonColors(
        // Darkens the custom container while pressed or loading
        backgroundColor = if (!isPressed && !isLoading) containerColor
        else Color(0xFF4E4E4E).copy(alpha = 0.56f).compositeOver(containerColor),
        contentColor = if (contentColor != Color.Unspecified) contentColor
        else dsColors.pressedContent,
        disabledBackgroundColor = dsColors.disabledBackground,
        disabledContentColor = dsColors.onButtonDisabled,
    )
}

@Composable
private fun regularColors(
    isPressed: Boolean,
    isLoading: Boolean,
): ButtonColors {
    val dsColors = designSystemColors(false)
    // Unlike the custom branch, both the background and the content color switch while pressed or
    // loading.
    return ButtonDefaults.buttonColors(
        backgroundColor = if (!isPressed && !isLoading) CccTheme.colors.primary
        else dsColors.pressedBackground,
        contentColor = if (!isPressed && !isLoading) CccTheme.colors.onPrimary
        else dsColors.pressedContent,
        disabledBackgroundColor = dsColors.disabledBackground,
        disabledContentColor = dsColors.onButtonDisabled,
    )
}
