/*
 * Builds a ComposeView in the fragment's context that shows the content inside CccTheme.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import eu.welsalor.mobile.ui.design.compose.CccTheme

fun Fragment.composeView(
    content: @Composable () -> Unit,
): ComposeView = ComposeView(requireContext()).apply {
    // Disposes the composition when the view tree's lifecycle is destroyed rather than on window
    // detach.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        CccTheme(
            content = content,
        )
    }
}
