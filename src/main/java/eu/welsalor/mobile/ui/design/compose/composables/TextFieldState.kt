/*
 * Maps a text field state to its theme color, read from CccTheme.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import eu.welsalor.mobile.ui.design.compose.CccTheme

enum class TextFieldState {
    Error,
    Active,
    Hint;

    /**
     * Composable because it reads theme colors from the current composition.
     */
    @Composable
    fun toStateColor(): Color =
        when(this) {
            Error -> CccTheme.dsColors.error
            Active -> CccTheme.dsColors.active
            Hint -> CccTheme.dsColors.hint
        }

}
