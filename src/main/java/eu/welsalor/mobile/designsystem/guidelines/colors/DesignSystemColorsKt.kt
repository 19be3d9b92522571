/*
 * Chooses a palette by a dark-mode flag, hands it down the Compose tree through
 * LocalDesignSystemColors and turns its tryOn pair into a gradient brush.
 */
package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush

val LocalDesignSystemColors: ProvidableCompositionLocal<DesignSystemColors> =
  staticCompositionLocalOf<DesignSystemColors> {
    // A read with no provider above it throws IllegalStateException.
    error("No DesignSystemColors provided")
  }

@Composable
fun designSystemColors(isDarkMode: Boolean): DesignSystemColors {
  return if (isDarkMode) designSystemDarkModeColors() else designSystemWhiteModeColors()
}

fun DesignSystemColors.gradientBrush(): Brush {
  return Brush.linearGradient(listOf(this.tryOn.primary, this.tryOn.secondary))
}
