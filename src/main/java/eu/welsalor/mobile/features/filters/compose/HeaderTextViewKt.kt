/*
 * Shows header text in the app theme's h6 typography and leaves its placement to the caller's
 * modifier.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.design.compose.AppTheme

@Composable
fun HeaderTextView(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.typography.h6,
    )
}
