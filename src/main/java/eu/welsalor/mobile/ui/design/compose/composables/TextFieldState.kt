package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import eu.welsalor.mobile.ui.design.compose.AppTheme

enum class TextFieldState {
    Error,
    Active,
    Hint;

    /**
     * This reads theme colors, so it can only be called during composition.
     */
    @Composable
    fun toStateColor(): Color =
        when(this) {
            Error -> AppTheme.dsColors.error
            Active -> AppTheme.dsColors.active
            Hint -> AppTheme.dsColors.hint
        }

}
