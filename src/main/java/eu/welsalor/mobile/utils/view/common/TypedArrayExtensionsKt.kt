package eu.welsalor.mobile.utils.view.common

import android.content.res.TypedArray
import androidx.annotation.StyleableRes
import androidx.core.content.res.getColorOrThrow

/**
 * Returns null when the attribute has no value; otherwise reads it through getColorOrThrow.
 */
fun TypedArray.getOptionalInt(@StyleableRes id: Int): Int? =
    if (hasValue(id)) getColorOrThrow(id) else null
