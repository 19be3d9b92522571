package eu.welsalor.mobile.libraries.utils.formatter.common

import eu.welsalor.mobile.domain.model.money.Currency
import kotlin.math.abs

/**
 * Formats a [value] (in minor currency units, e.g. grosz) into a display string with the given
 * [currency].
 *
 * Example: `1799` with PLN -> `"17,99 zł"`
 *
 * @param useNonBreakingSpace When `true`, a regular space between the amount and the currency symbol
 *        is replaced with a non-breaking space (U+00A0) to prevent line-breaks in the UI.
 */
internal fun Int.formatMoney(currency: Currency, useNonBreakingSpace: Boolean): String {
    return formatWithCurrency(currency, useNonBreakingSpace)
}

private fun Int.formatAmount(): String {
    // Kotlin integer division truncates toward zero: -1799 gives -17 and -99. Both parts are made
    // positive and the sign is added once below.
    val integerPart = abs(this / 100)
    val decimalPart = abs(this % 100)

    val amount = "%d,%02d".format(integerPart, decimalPart)

    // handle negative numbers
    return if (this < 0) {
        "-$amount"
    } else {
        amount
    }
}

private fun Int.formatWithCurrency(currency: Currency, useNonBreakingSpace: Boolean): String {
    val separator = if (useNonBreakingSpace) {
        "\u00A0" // non-breaking space
    } else {
        " "
    }
    return "${formatAmount()}$separator${currency.symbol}"
}
