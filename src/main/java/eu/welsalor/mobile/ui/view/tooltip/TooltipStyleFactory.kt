/*
 * Turns a Tooltip TypedArray into a TooltipStyle, giving every unset attribute a default value.
 */
package eu.welsalor.mobile.ui.view.tooltip

import android.content.Context
import android.content.res.TypedArray
import com.google.android.material.R as MaterialR
import eu.welsalor.mobile.utils.view.common.getThemeColor

/**
 * Defaults are an empty text, alignment id 0 (which gives Start), the theme's colorSecondary and
 * colorOnSecondary, and alpha 0.8. The caller must invoke this before recycling the array.
 */
fun TypedArray.createTooltipStyle(context: Context): TooltipStyle {
    return TooltipStyle(
        text = getString(R.styleable.Tooltip_text) ?: "",

        arrowAlignment = ArrowAlignment.fromId(
            getInt(
                R.styleable.Tooltip_arrowAlignment,
                0
            )
        ),

        backgroundColor = getColor(
            R.styleable.Tooltip_backgroundColor,
            context.getThemeColor(MaterialR.attr.colorSecondary)
        ),

        backgroundAlpha = getFloat(R.styleable.Tooltip_backgroundAlpha, 0.8F),

        textColor = getColor(
            R.styleable.Tooltip_textColor,
            context.getThemeColor(MaterialR.attr.colorOnSecondary)
        )
    )
}
