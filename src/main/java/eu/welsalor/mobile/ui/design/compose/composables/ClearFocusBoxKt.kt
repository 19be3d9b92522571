/*
 * Wraps content in a Box whose modifier is the caller's modifier extended with clearFocusOnTap
 * from the focus package.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.design.compose.focus.clearFocusOnTap

/**
 * A [Box] that clears focus on tap.
 */
@Composable
fun ClearFocusBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val focusModifier = modifier.clearFocusOnTap()
    // The BoxScope content is passed straight through, so children can use Box alignment as usual.
    Box(focusModifier, content = content)
}
