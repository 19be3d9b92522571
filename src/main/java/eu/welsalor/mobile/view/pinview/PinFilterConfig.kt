/*
 * Pairs an Android input type with a matching pin filter: Alphanumeric gets text input, and
 * anything else gets number input with a digits-only filter.
 */
package eu.welsalor.mobile.view.pinview

import android.text.InputType

class PinFilterConfig(pinInputType: PinInputType) {
    val typeCode: Int
    val filter: PinFilter

    init {
        if (pinInputType == PinInputType.Alphanumeric) {
            typeCode = InputType.TYPE_CLASS_TEXT
            filter = AlphanumericPinFilter()
        } else {
            typeCode = InputType.TYPE_CLASS_NUMBER
            filter = NumericPinFilter()
        }
    }
}
