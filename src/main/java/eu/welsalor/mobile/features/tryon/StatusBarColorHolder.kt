/*
 * Composition local holding the status bar color. Reading it without a provider throws rather than
 * falling back to a default.
 */
package eu.welsalor.mobile.features.tryon

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val statusBarColor: ProvidableCompositionLocal<Color> =
    staticCompositionLocalOf {
        error("No StatusBarColor provided")
    }
