/*
 * Either a price that can be shown, bundling its money, omnibus visibility state and sticker
 * discount, or a marker that no price is available.
 */
package eu.welsalor.mobile.features.prices.internal.model

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceState

internal sealed interface PriceAvailability {
    data class Available(
        val money: Money,
        val omnibusPriceState: OldPriceVisibility.Visible,
        val discount: OmnibusPriceState,
    ) : PriceAvailability

    data object Unavailable : PriceAvailability
}
