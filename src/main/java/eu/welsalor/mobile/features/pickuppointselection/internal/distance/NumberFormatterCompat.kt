/*
 * Formats an ICU Measure in the default locale. From Android R on it uses the NumberFormatter API;
 * on older versions it uses MeasureFormat with the numeric width, so the output can differ between
 * versions.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.distance

import android.icu.util.Measure
import android.os.Build
import java.util.Locale

internal class NumberFormatterCompat {

    fun format(measure: Measure): String =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                android.icu.number.NumberFormatter.withLocale(Locale.getDefault())
                    .format(measure)
                    .toString()
            else ->
                android.icu.text.MeasureFormat.getInstance(
                    Locale.getDefault(),
                    android.icu.text.MeasureFormat.FormatWidth.NUMERIC
                ).format(measure)
        }
}
