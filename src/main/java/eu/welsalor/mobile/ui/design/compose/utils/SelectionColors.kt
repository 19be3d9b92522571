/*
 * Scopes custom text selection colors to the given content through a composition local.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun TextFieldSelectorColors(
    color: Color,
    content: @Composable () -> Unit
) {

    // Handles use the color as is, while the selection highlight uses it at 30% alpha.
    val colors = TextSelectionColors(
        handleColor = color,
        backgroundColor = color.copy(alpha = 0.3f)
    )

    CompositionLocalProvider(
        LocalTextSelectionColors provides colors,
        content = content
    )
}
