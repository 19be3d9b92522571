package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.prices.PriceBeforeDiscountState
import eu.welsalor.mobile.domain.model.products.ProductPrice

/**
 * Resolves the discount percentage for the omnibus price or for the price before discount, but only when the
 * related configuration asks for a percentage label.
 * @see [PriceBeforeDiscountState.Visible.hasPercentageLabel], [OldPriceVisibility.Visible.hasPercentageLabel]
 */
internal class LowestPriceDiscountResolver(
    private val discountCalculator: DiscountCalculator,
) {

    fun resolveOmnibusDiscount(
        omnibusPriceState: OldPriceVisibility.Visible,
        productPrice: ProductPrice,
        lastMonthLowestPrice: Money,
    ) = if (omnibusPriceState.hasPercentageLabel) {
        // The last month's lowest price plays the old price here, so a current price at or above
        // it gives None.
        discountCalculator.calculateDiscount(lastMonthLowestPrice, productPrice.money)
    } else {
        OmnibusPriceState.None
    }

    fun resolvePriceBeforeDiscount(
        priceBeforeDiscountState: PriceBeforeDiscountState.Visible,
        productPrice: ProductPrice.Discounted,
    ) = if (priceBeforeDiscountState.hasPercentageLabel) {
        // Compares the price before discount with the current price of the same discounted
        // product.
        discountCalculator.calculateDiscount(productPrice.oldPrice, productPrice.money)
    } else {
        OmnibusPriceState.None
    }
}
