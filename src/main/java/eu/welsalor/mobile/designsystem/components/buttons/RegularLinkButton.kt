/*
 * Draws a compact link button by passing fixed sizing, spacing and typography to CustomButton. Its
 * background is transparent at rest and fills with a theme color while the button is held down.
 */
package eu.welsalor.mobile.designsystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun RegularLinkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
) {
    // Remembering the source keeps one instance across recompositions. Collecting its pressed
    // state recomposes this button on press and release, which refreshes the colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Arguments are positional, so they must follow CustomButton's parameter order. The 32.dp
    // height is appended after the caller's modifier.
    CustomButton(
        text,
        CccTheme.typography.button1,
        null,
        TextStyle.Default,
        onClick,
        modifier.height(32.dp),
        icon,
        16.dp,
        8.dp,
        true,
        enabled,
        false,
        interactionSource,
        PaddingValues(horizontal = 8.dp),
        getButtonColors(isPressed.value),
        null,
    )
}

@Composable
private fun getButtonColors(isPressed: Boolean): ButtonColors {
    // While held, the background is onButtonPrimary. At rest it is transparent, so only the
    // primary-colored text shows.
    val backgroundColor = if (isPressed) CccTheme.dsColors.onButtonPrimary else Color.Transparent

    return ButtonDefaults.textButtonColors(
        backgroundColor = backgroundColor,
        contentColor = CccTheme.dsColors.primary,
        disabledContentColor = CccTheme.dsColors.onButtonDisabled,
    )
}
