/*
 * Provides the typography plumbing: a composition local for CccTypography, the helper that fills
 * in a missing font family, and a composable that builds the app's typography.
 */
package eu.welsalor.mobile.ui.design.compose.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Reading this with no provider above throws IllegalStateException via error.
 */
private val localCccTypography: ProvidableCompositionLocal<CccTypography> = staticCompositionLocalOf {
  error("No CccTypography provided")
}

public fun getLocalCccTypography(): ProvidableCompositionLocal<CccTypography> {
  return localCccTypography
}

internal fun withDefaultFontFamily(
  textStyle: TextStyle,
  defaultFontFamily: FontFamily,
): TextStyle {
  return textStyle.applyFontFamilyIfMissing(defaultFontFamily)
}

private fun TextStyle.applyFontFamilyIfMissing(defaultFontFamily: FontFamily): TextStyle {
  // Only a null family is replaced, so a family that a caller set explicitly is kept.
  return if (this.fontFamily != null) {
    this
  } else {
    copy(fontFamily = defaultFontFamily)
  }
}

@Composable
public fun createTypography(): CccTypography = CccTypography(
  defaultFontFamily = defaultFontFamily(),
)
