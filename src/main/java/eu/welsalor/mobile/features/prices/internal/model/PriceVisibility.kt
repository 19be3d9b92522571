/*
 * Either a ready-formatted price string with its discount state, or a marker that the price is
 * hidden.
 */
package eu.welsalor.mobile.features.prices.internal.model

import eu.welsalor.mobile.features.prices.internal.OmnibusPriceState

internal sealed interface PriceVisibility {
    data class Visible(
        val formattedPrice: String,
        val discount: OmnibusPriceState,
    ) : PriceVisibility

    data object Gone : PriceVisibility
}
