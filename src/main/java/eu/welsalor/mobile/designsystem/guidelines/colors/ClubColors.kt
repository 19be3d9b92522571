package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.ui.graphics.Color

/**
 * Club related colors.
 *
 * @property primary the primary club color.
 * @property secondary the secondary club color.
 * @property standard the standard club level color.
 * @property silver the silver club level color.
 * @property gold the gold club level color.
 */
data class ClubColors(
    val primary: Color,
    val secondary: Color,
    val standard: Color,
    val silver: Color,
    val gold: Color
)
