package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter

/**
 * @see [PriceDisplayMapper]
 */
internal class OmnibusPriceTextResolver<T : CharSequence>(
    private val getProductListingPricesConfiguration: PriceRoundingUseCase,
    private val getProductDetailsPricesConfiguration: PriceFormatUseCase,
    private val isOmnibusPriceGreaterThanBuyingPrice: IsOmnibusPriceGreaterThanBuyingPrice,
    private val omnibusPriceFormatter: OmnibusPriceFormatter<T>,
) {

    private fun isOmnibusPriceApplicable(prices: ProductPrices) =
        prices.hasPromoPrice && isOmnibusPriceGreaterThanBuyingPrice(prices)

    /**
     * Details always get the long text, listings only when useLongOmnibusText is set.
     */
    private fun isLongTextLocation(displayLocation: DisplayLocation) =
        displayLocation is DisplayLocation.Listing && displayLocation.useLongOmnibusText ||
            displayLocation is DisplayLocation.Details

    fun resolveOmnibusPriceText(prices: ProductPrices, displayLocation: DisplayLocation): T? {
        val priceToFormat = prices.omnibusPrice
        val omnibusPriceVisibility = when (displayLocation) {
            is DisplayLocation.Listing -> getProductListingPricesConfiguration.getPriceRounding().omnibusPriceVisibility
            DisplayLocation.Details -> getProductDetailsPricesConfiguration.getPriceFormat().omnibusPriceVisibility
        }
        // Checks run in order: a missing omnibus price, a non-visible configuration, no promo
        // price, or an omnibus price not greater than the buying price each give null before any
        // formatting.
        return when {
            priceToFormat == null -> null
            // Past this check the visibility is smart cast to Visible, which the formatter calls
            // below need.
            omnibusPriceVisibility !is OldPriceVisibility.Visible -> null
            !isOmnibusPriceApplicable(prices) -> null
            isLongTextLocation(displayLocation) -> omnibusPriceFormatter.formatOmnibusPrice(
                priceToFormat,
                omnibusPriceVisibility,
            )

            else -> omnibusPriceFormatter.formatOmnibusPriceShort(priceToFormat, omnibusPriceVisibility)
        }
    }
}
