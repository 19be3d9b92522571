/*
 * Builds the listing PricesUiState by running two collaborators on the same ProductPrices. A
 * PriceDisplayMapper supplies the omnibus and regular price texts. An OmnibusPriceResolver picks
 * the final price. The long-omnibus-text flag reaches both collaborators.
 */
package eu.welsalor.mobile.features.prices

import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.features.prices.internal.DisplayLocation
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper

internal class PriceUiStateMapper(
    private val productListingPricesResolver: PriceDisplayMapper<AnnotatedString>,
    private val chooseFinalPriceDependingOnOmnibus: OmnibusPriceResolver,
) {
    fun map(
        prices: ProductPrices,
        useLongOmnibusText: Boolean
    ): PricesUiState =
        productListingPricesResolver.createPriceModel(
            prices = prices,
            useLongOmnibusText = useLongOmnibusText
        ).let { finalPriceModel ->
            val resolvedOmnibusPrice = chooseFinalPriceDependingOnOmnibus.resolveOmnibusPrice(prices, DisplayLocation.Listing(useLongOmnibusText))
            // The final price comes from the resolver, not from the display model. The omnibus and
            // regular texts are copied from the display model unchanged.
            PricesUiState(
                finalPrice = resolvedOmnibusPrice,
                omnibusPrice = finalPriceModel.omnibusPrice,
                regularPrice = finalPriceModel.regularPrice
            )
        }
}
