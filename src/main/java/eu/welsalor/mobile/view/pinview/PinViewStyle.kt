/*
 * Resolved pin view appearance and behaviour: colours, pixel sizes, whether paste is allowed, and
 * the input type with its filter.
 */
package eu.welsalor.mobile.view.pinview

data class PinViewStyle(
    val focusedPositionBackgroundEnabled: Boolean,
    val focusedPositionBackgroundColor: Int,
    val focusedPositionUnderlineColor: Int,
    val notFocusedPositionUnderlineColor: Int,
    val fieldSpacing: Int,
    val cellWidth: Int,
    val pinType: PinFilterConfig,
    val allowPinPaste: Boolean,
)
