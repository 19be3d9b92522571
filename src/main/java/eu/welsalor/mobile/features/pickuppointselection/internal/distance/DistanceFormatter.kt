/*
 * Chooses meters or kilometers for a distance given in meters and rounds it before passing it to
 * the unit formatter.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.distance

import eu.welsalor.mobile.domain.model.location.kilometers
import eu.welsalor.mobile.domain.model.location.meters
import java.math.BigDecimal
import java.math.RoundingMode

internal class DistanceFormatter(private val distanceUnitSuffixFormatter: DistanceUnitFormatter) {
    fun format(distance: Double): String {
        val valueKm = distance.meters.kilometers
        return when {
            // Below one kilometer, the raw value is rounded to whole meters with HALF_DOWN, so
            // 850.5 gives 850 rather than 851; otherwise kilometers keep one decimal.
            valueKm < 1.0 -> {
                distanceUnitSuffixFormatter.formatMeters(
                    BigDecimal(distance).setScale(0, RoundingMode.HALF_DOWN).toDouble(),
                )
            }
            else -> {
                distanceUnitSuffixFormatter.formatKilometers(
                    BigDecimal(valueKm).setScale(1, RoundingMode.HALF_DOWN).toDouble(),
                )
            }
        }
    }
}
