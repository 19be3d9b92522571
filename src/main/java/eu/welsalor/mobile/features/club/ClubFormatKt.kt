/*
 * Turns club points and history entries into display strings, sharing one decimal pattern for
 * multipliers.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.domain.model.club.ClubPoints
import java.text.DecimalFormat

/**
 * Null gives "0"; only positive amounts get a "+", so 5 becomes "+5" while 0 and -3 print as "0"
 * and "-3".
 */
internal fun ClubPoints?.formatSignedPoints() = when (this) {
    null -> "0"
    else -> {
        val plus = if (amount > 0) "+" else ""
        "$plus$amount"
    }
}

/**
 * For example, multiplier 2.0 and salesGross 120.9 give "2x 120 " plus the symbol: toInt truncates
 * the gross, and the symbol is empty when points or currency are null.
 */
internal fun ClubHistory.formatReward() = "${multiplier.formatNumber()}x ${salesGross.toInt()} ${numberOfPoints?.currency?.symbol ?: ""}"

private val decimalFormat = DecimalFormat("#.##")

internal fun Double.formatNumber() = decimalFormat.format(this)
