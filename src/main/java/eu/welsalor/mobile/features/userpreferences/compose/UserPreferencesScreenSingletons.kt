/*
 * A shared composable slot that draws the filled Close icon with no content description.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
}
