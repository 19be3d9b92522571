/*
 * Reads a pin view's styled attributes into a PinViewStyle, using a default for each attribute
 * that is not set. Colours fall back to a colour resource or the theme's secondary colours, sizes
 * to fixed dp values converted to pixels, and the pin type ordinal to Numeric.
 */
package eu.welsalor.mobile.view.pinview

import android.content.Context
import android.content.res.TypedArray
import eu.welsalor.mobile.design.ColorResources
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeColor

/**
 * Only reads from this TypedArray and does not recycle it.
 */
fun TypedArray.readPinViewStyle(context: Context): PinViewStyle {
    val focusedPositionBackgroundEnabled: Boolean = getBoolean(
        PinViewStyleable.focusedPositionBackgroundEnabled,
        false
    )

    // Pasting stays off unless the attribute enables it.
    val allowPinPaste: Boolean = getBoolean(
        PinViewStyleable.allowPinPaste,
        false
    )

    val focusedPositionBackgroundColor: Int = getColor(
        PinViewStyleable.focusedPositionBackgroundColor,
        context.getColor(ColorResources.focusedPositionBackground)
    )

    // Theme attributes are resolved against context, so unset underline colours follow the current
    // theme.
    val focusedPositionUnderlineColor: Int = getColor(
        PinViewStyleable.focusedPositionUnderlineColor,
        context.getThemeColor(com.google.android.material.R.attr.colorSecondary)
    )

    val notFocusedPositionUnderlineColor: Int = getColor(
        PinViewStyleable.notFocusedPositionUnderlineColor,
        context.getThemeColor(com.google.android.material.R.attr.colorSecondaryVariant)
    )

    // The defaults are 10 dp of spacing and a 44 dp cell width, passed as whole pixel counts.
    val fieldSpacing: Int = getDimensionPixelSize(
        PinViewStyleable.fieldSpacing,
        10.dpToPx()
    )
    val cellWidth: Int = getDimensionPixelSize(
        PinViewStyleable.cellWidth,
        44.dpToPx()
    )
    val pinType: PinFilterConfig = readPinType(this)

    return PinViewStyle(
        focusedPositionBackgroundEnabled = focusedPositionBackgroundEnabled,
        focusedPositionBackgroundColor = focusedPositionBackgroundColor,
        focusedPositionUnderlineColor = focusedPositionUnderlineColor,
        notFocusedPositionUnderlineColor = notFocusedPositionUnderlineColor,
        cellWidth = cellWidth,
        fieldSpacing = fieldSpacing,
        pinType = pinType,
        allowPinPaste = allowPinPaste
    )
}

private fun readPinType(typedArray: TypedArray): PinFilterConfig {
    // An unset attribute reads as Numeric's ordinal, so the default filter accepts digits only.
    val pinTypeOrdinal = typedArray.getInt(
        PinViewStyleable.pinType,
        PinInputType.Numeric.ordinal
    )
    val pinType: PinInputType = PinInputType.fromOrdinal(pinTypeOrdinal)
    val filterConfig = PinFilterConfig(pinType)
    return filterConfig
}
