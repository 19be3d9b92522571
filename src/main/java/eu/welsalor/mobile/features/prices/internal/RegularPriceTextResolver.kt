package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.prices.PriceBeforeDiscountState
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * @see [PriceDisplayMapper]
 */
internal class RegularPriceTextResolver(
    private val getProductListingPricesConfiguration: PriceRoundingUseCase,
    private val getProductDetailsPricesConfiguration: PriceFormatUseCase,
    private val isOmnibusPriceGreaterThanBuyingPrice: IsOmnibusPriceGreaterThanBuyingPrice,
    private val stringResources: StringResources,
    private val moneyFormatter: MoneyFormatter,
) {

    /**
     * Show regular price only when there is a promo price, the price before discount config is set to "visible" and
     * the omnibus price is either hidden or visible and greater than the buying price.
     */
    private fun shouldShowRegularPrice(
        omnibusPriceState: OldPriceVisibility,
        priceBeforeDiscountState: PriceBeforeDiscountState,
        prices: ProductPrices,
    ): Boolean = priceBeforeDiscountState is PriceBeforeDiscountState.Visible &&
        prices.hasPromoPrice &&
        (omnibusPriceState is OldPriceVisibility.Visible && isOmnibusPriceGreaterThanBuyingPrice(prices) || omnibusPriceState is OldPriceVisibility.Hidden)

    /**
     * Listing and details each read both the price-before-discount state and the omnibus
     * visibility from their own configuration.
     */
    fun resolveRegularPriceText(prices: ProductPrices, displayLocation: DisplayLocation): String? {
        val priceBeforeDiscountState = when (displayLocation) {
            is DisplayLocation.Listing -> getProductListingPricesConfiguration.getPriceRounding().priceBeforeDiscount
            DisplayLocation.Details -> getProductDetailsPricesConfiguration.getPriceFormat().priceBeforeDiscount
        }
        val omnibusPriceVisibility = when (displayLocation) {
            is DisplayLocation.Listing -> getProductListingPricesConfiguration.getPriceRounding().omnibusPriceVisibility
            DisplayLocation.Details -> getProductDetailsPricesConfiguration.getPriceFormat().omnibusPriceVisibility
        }
        return when {
            // With omnibus visible this requires the same promo price and
            // greater-than-buying-price conditions as the omnibus text. With omnibus hidden, the
            // price-before-discount setting and promo price alone decide.
            !shouldShowRegularPrice(omnibusPriceVisibility, priceBeforeDiscountState, prices) -> null

            else -> stringResources.getString(
                TranslationStrings.regularPrice,
                moneyFormatter.format(prices.regularPrice.money, useNonBreakingSpace = true),
            )
        }
    }
}
