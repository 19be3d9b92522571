/*
 * Wraps a number and an ICU meter or kilometer unit into a Measure and passes it to
 * NumberFormatterCompat, so the unit text and number style follow the locale that class uses.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.distance

import android.icu.util.MeasureUnit

internal class DistanceUnitFormatter(
    private val numberFormatterCompat: NumberFormatterCompat,
) {

    fun formatKilometers(kilometers: Double) =
        formatMeasure(kilometers, MeasureUnit.KILOMETER)

    fun formatMeters(meters: Double) =
        formatMeasure(meters, MeasureUnit.METER)

    private fun formatMeasure(value: Double, measureUnit: MeasureUnit) =
        createMeasure(value, measureUnit).let(numberFormatterCompat::format)

    private fun createMeasure(value: Double, measureUnit: MeasureUnit) =
        android.icu.util.Measure(value, measureUnit)
}
