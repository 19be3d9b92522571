/*
 * Converts pixel values to Dp with the composition's current density.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Float.toDp(): Dp {
    return with(LocalDensity.current) {
        // The labeled this calls Density's toDp on the number, avoiding recursion.
        this@toDp.toDp()
    }
}

@Composable
fun Int.toDp(): Dp {
    return with(LocalDensity.current) {
        this@toDp.toDp()
    }
}
