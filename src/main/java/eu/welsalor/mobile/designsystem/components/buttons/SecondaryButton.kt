/*
 * Builds a full-width, 48.dp-tall outlined button on top of CustomButton. Its fill, text color and
 * outline come from press state, the inverse and selected flags, and an optional custom border
 * color. The colors and border helpers each check whether borderColor is Color.Unspecified and
 * pick a theme-based or a custom variant. The two variants differ only in which color is used for
 * the text and for the selected outline.
 */
package eu.welsalor.mobile.designsystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * The default interaction source is remembered per call site. Passing one in lets the caller
 * observe or share this button's press state.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    selected: Boolean = true,
    inverse: Boolean = false,
    borderColor: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Reading pressed state here recomposes the button on press and release, so both colors and
    // border are recomputed each time.
    val isPressed = interactionSource.collectIsPressedAsState()

    // fillMaxWidth comes before the caller's modifier and the 48.dp height after it. Arguments are
    // positional and must follow CustomButton's parameter order.
    CustomButton(
        text,
        CccTheme.typography.button2,
        null,
        TextStyle.Default,
        onClick,
        Modifier
            .fillMaxWidth()
            .then(modifier)
            .height(48.dp),
        icon,
        24.dp,
        16.dp,
        true,
        enabled,
        isLoading,
        interactionSource,
        PaddingValues(horizontal = 16.dp),
        colors(
            isPressed = isPressed.value,
            inverse = inverse,
            borderColor = borderColor,
        ),
        border(isPressed.value, inverse, selected, borderColor),
    )
}

// Theme colors are used unless a custom border color was given.
@Composable
private fun colors(
    isPressed: Boolean,
    inverse: Boolean,
    borderColor: Color,
): ButtonColors {
    return if (borderColor == Color.Unspecified) {
        regularColors(
            isPressed = isPressed,
            inverse = inverse,
        )
    } else {
        customColors(
            isPressed = isPressed,
            inverse = inverse,
            borderColor = borderColor,
        )
    }
}

@Composable
private fun regularColors(
    isPressed: Boolean,
    inverse: Boolean,
): ButtonColors {
    // Inverse keeps the filled background at all times, the same fill a plain button gets only
    // while pressed.
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = if (isPressed || inverse) {
            CccTheme.dsColors.onButtonPrimary
        } else {
            Color.Transparent
        },
        contentColor = CccTheme.dsColors.primary,
        disabledContentColor = CccTheme.dsColors.onButtonDisabled,
    )
}

@Composable
private fun customColors(
    isPressed: Boolean,
    inverse: Boolean,
    borderColor: Color,
): ButtonColors {
    // The custom color replaces the theme primary for the text, so label and outline match.
    // Disabled text still uses the theme color.
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = if (isPressed || inverse) {
            CccTheme.dsColors.onButtonPrimary
        } else {
            Color.Transparent
        },
        contentColor = borderColor,
        disabledContentColor = CccTheme.dsColors.onButtonDisabled,
    )
}

@Composable
private fun border(
    isPressed: Boolean,
    inverse: Boolean,
    selected: Boolean,
    borderColor: Color,
): BorderStroke {
    return if (borderColor == Color.Unspecified) {
        regularBorder(
            isPressed = isPressed,
            inverse = inverse,
            selected = selected,
        )
    } else {
        contentColorBorder(
            isPressed = isPressed,
            inverse = inverse,
            selected = selected,
            borderColor = borderColor,
        )
    }
}

@Composable
private fun regularBorder(
    isPressed: Boolean,
    inverse: Boolean,
    selected: Boolean,
): BorderStroke {
    // Example: pressed, not inverse and selected gives a 2.dp primary outline. At rest and
    // unselected, it is a 1.dp onSurface outline.
    return BorderStroke(
        width = if (isPressed || inverse) 2.dp else 1.dp,
        color = if (selected) {
            CccTheme.dsColors.primary
        } else {
            CccTheme.dsColors.onSurface
        },
    )
}

@Composable
private fun contentColorBorder(
    isPressed: Boolean,
    inverse: Boolean,
    selected: Boolean,
    borderColor: Color,
): BorderStroke {
    // An unselected button falls back to onSurface and ignores the custom color. Only the selected
    // state shows it.
    return BorderStroke(
        width = if (isPressed || inverse) 2.dp else 1.dp,
        color = if (selected) {
            borderColor
        } else {
            CccTheme.dsColors.onSurface
        },
    )
}
