/*
 * Maps three font resources to the Bold, Medium and Normal weights of one font family.
 */
package eu.welsalor.mobile.ui.design.compose.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import eu.welsalor.mobile.ui.font.FontIds

/**
 * Each call builds a new FontFamily; createTypography uses it for styles that set no family.
 */
public fun defaultFontFamily(): FontFamily =
  FontFamily(
    Font(
      resId = FontIds.boldFontId,
      weight = FontWeight.Companion.Bold,
    ),
    Font(
      resId = FontIds.mediumFontId,
      weight = FontWeight.Companion.Medium,
    ),
    Font(
      resId = FontIds.regularFontId,
      weight = FontWeight.Companion.Normal,
    ),
  )
