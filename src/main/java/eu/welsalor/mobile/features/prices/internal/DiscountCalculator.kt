package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.money.Money
import java.math.BigDecimal
import java.math.RoundingMode

internal class DiscountCalculator {
    fun calculateDiscount(oldPrice: Money, newPrice: Money): OmnibusPriceState {
        // An equal or higher new price never gets a discount label.
        if (oldPrice <= newPrice) return OmnibusPriceState.None
        val oldValue = oldPrice.value
        // Share of the old price that is saved, in percent, rounded half down to a whole number
        val percentage = (oldValue - newPrice.value) * 100 / oldValue
        val discount = BigDecimal(percentage.toDouble())
            .setScale(0, RoundingMode.HALF_DOWN)
            .intValueExact()
        // Example: old 200, new 150 gives 50 * 100 / 200 = 25. A share that rounds to 0 gives None
        // rather than a 0% label.
        return when {
            discount >= 1 -> OmnibusPriceState.Percentage(discount)
            else -> OmnibusPriceState.None
        }
    }
}
