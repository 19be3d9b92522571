package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Wraps the content in CccTheme, so callers never apply the theme themselves.
 */
fun ComposeView.setContentWithTheme(content: @Composable () -> Unit) {
    setContent {
        CccTheme(content = content)
    }
}
