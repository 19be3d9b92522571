package eu.welsalor.mobile.libraries.utils.formatter.common

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency

class MoneyFormatter(
    private val getCurrency: GetMarketCurrency,
) {

    /**
     * The currency is read once, on the first format call, and kept for this instance's lifetime.
     * NONE means this first read is not synchronised across threads.
     */
    private val currencyLazy = lazy(LazyThreadSafetyMode.NONE) {
        getCurrency.currency
    }

    /**
     * Formats a [Money] value into a display string using the market's currency.
     *
     * The amount is formatted with two decimal places and the currency symbol appended,
     * separated by a space.
     *
     * @param useNonBreakingSpace A [Boolean] parameter to control whether a regular space should
     *               be replaced with a non-breaking space (U+00A0) between
     *               the amount and the currency symbol.
     * @return A formatted money string.
     */
    fun format(money: Money, useNonBreakingSpace: Boolean = false): String = money.value.formatMoney(
        currencyLazy.value,
        useNonBreakingSpace,
    )
}
