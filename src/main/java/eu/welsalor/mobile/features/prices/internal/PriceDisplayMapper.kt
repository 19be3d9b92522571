/*
 * Builds the ProductListingPrices model for a listing item from three resolvers: the final price
 * from OmnibusPriceResolver, the optional omnibus label of type T, and the optional regular price
 * String. Only the listing configuration is used, since Details is never created here.
 */
package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.features.prices.internal.model.ProductListingPrices

internal class PriceDisplayMapper<T : CharSequence>(
    private val chooseFinalPriceDependingOnOmnibus: OmnibusPriceResolver,
    private val resolveOmnibusPriceText: OmnibusPriceTextResolver<T>,
    private val resolveRegularPriceText: RegularPriceTextResolver,
) {

    fun createPriceModel(prices: ProductPrices, useLongOmnibusText: Boolean): ProductListingPrices<T> {
        // One Listing instance is shared by all three resolvers, so they read the same
        // configuration and the same text-length choice.
        val displayLocation = DisplayLocation.Listing(useLongOmnibusText)
        return ProductListingPrices(
            finalPrice = chooseFinalPriceDependingOnOmnibus.resolveOmnibusPrice(
                prices,
                displayLocation = displayLocation,
            ),
            omnibusPrice = resolveOmnibusPriceText.resolveOmnibusPriceText(
                prices,
                displayLocation = displayLocation,
            ),
            regularPrice = resolveRegularPriceText.resolveRegularPriceText(
                prices,
                displayLocation = displayLocation,
            ),
        )
    }
}
