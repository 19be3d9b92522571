package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import eu.welsalor.mobile.ui.design.compose.AppTheme

/**
 * Wraps the content in AppTheme, so callers never apply the theme themselves.
 */
fun ComposeView.setContentWithTheme(content: @Composable () -> Unit) {
    setContent {
        AppTheme(content = content)
    }
}
