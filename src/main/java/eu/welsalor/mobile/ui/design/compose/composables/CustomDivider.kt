/*
 * Draws a thin, faint horizontal rule in the theme border color, and lays out an item in a column
 * with that rule optionally below it, where callers may supply their own divider.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
public fun CustomDivider(
    modifier: Modifier = Modifier,
) {
    // The border color is drawn at 20% opacity, so the 1 dp line stays subtle.
    Divider(
        modifier = modifier,
        color = CccTheme.dsColors.border.copy(alpha = 0.2f),
        thickness = 1.dp,
    )
}

/**
 * Shows [content] for [item] in a column, followed by [divider] when [isDividerVisible] returns `true`.
 */
@Composable
public fun <T> ItemWithDivider(
    modifier: Modifier,
    item: T,
    isDividerVisible: () -> Boolean = { true },
    divider: @Composable () -> Unit = { CustomDivider(Modifier.padding(horizontal = 16.dp)) },
    content: @Composable (T) -> Unit,
) {
    Column(modifier = modifier) {
        content(item)
        // The visibility check runs after the content is emitted, on each recomposition.
        if (isDividerVisible()) {
            divider()
        }
    }
}
