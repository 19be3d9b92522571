package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.prices.Price
import eu.welsalor.mobile.domain.model.prices.isVisible
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.isRegular
import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

internal class OmnibusPriceResolver(
    private val getProductListingPricesConfiguration: PriceRoundingUseCase,
    private val getProductDetailsPricesConfiguration: PriceFormatUseCase,
    private val isOmnibusPriceLowerOrEqualBuyingPrice: IsOmnibusPriceNotGreaterThanBuyingPrice,
    private val moneyFormatter: MoneyFormatter,
) {

    /**
     * && binds tighter than ||, so a regular effective price qualifies on its own, whatever the
     * omnibus visibility.
     */
    private fun isOmnibusPriceApplicable(prices: ProductPrices, omnibusState: OldPriceVisibility) =
        omnibusState.isVisible && isOmnibusPriceLowerOrEqualBuyingPrice(prices) || prices.effectivePrice.isRegular()

    /**
     * Only the kind of Price depends on the omnibus rules. Both branches format the same effective
     * price, and listing and details read visibility from separate configurations.
     */
    fun resolveOmnibusPrice(prices: ProductPrices, displayLocation: DisplayLocation): Price {
        val omnibusPriceVisibility = when (displayLocation) {
            is DisplayLocation.Listing -> getProductListingPricesConfiguration.getPriceRounding().omnibusPriceVisibility
            DisplayLocation.Details -> getProductDetailsPricesConfiguration.getPriceFormat().omnibusPriceVisibility
        }
        return when {
            isOmnibusPriceApplicable(prices, omnibusPriceVisibility) -> Price.Regular(
                moneyFormatter.format(
                    prices.effectivePrice.money,
                ),
            )

            else -> Price.Promo(
                price = moneyFormatter.format(
                    prices.effectivePrice.money,
                ),
            )
        }
    }
}
