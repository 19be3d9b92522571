/*
 * Holds the attribute values a Tooltip copies into its properties at construction.
 */
package eu.welsalor.mobile.ui.view.tooltip

import androidx.annotation.ColorInt

data class TooltipStyle(
    val text: String,
    val arrowAlignment: ArrowAlignment,
    @ColorInt val backgroundColor: Int,
    val backgroundAlpha: Float,
    @ColorInt val textColor: Int
)
