/*
 * Converts dp and sp values to whole pixels using the system display metrics, so no Context is
 * needed; Int overloads widen to Float and reuse the Float versions.
 */
package eu.welsalor.mobile.utils.view.common

import android.content.res.Resources
import android.util.TypedValue

/**
 * Truncates toward zero, e.g. 1.5 dp at density 2.75 gives 4.125, returned as 4.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.dpToPx(): Int = toFloat().dpToPx()

/**
 * The SP unit also applies the system font scale on top of density before truncating.
 */
fun Float.spToPx(): Int = TypedValue
    .applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
    .toInt()

fun Int.spToPx(): Int = toFloat().spToPx()
