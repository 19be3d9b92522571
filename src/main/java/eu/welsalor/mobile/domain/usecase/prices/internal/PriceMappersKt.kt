/*
 * Turns a market's configuration into the price-display settings for order, product-details and
 * product-listing screens. Each public mapper builds one configuration object from private helpers
 * that read MarketConfig flags. Nothing is stored, so each result depends only on the config it is
 * called on.
 */
package eu.welsalor.mobile.domain.usecase.prices.internal

import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.prices.OrderPricesConfiguration
import eu.welsalor.mobile.domain.model.prices.PriceBeforeDiscountState
import eu.welsalor.mobile.domain.model.prices.ProductDetailsPricesConfiguration
import eu.welsalor.mobile.domain.model.prices.ProductListingsPricesConfiguration

/**
 * Both flags come from one market setting and are always opposite: the total price after discount
 * is shown exactly when the discount label is not.
 */
internal fun MarketConfig.toPriceFlags(): OrderPricesConfiguration = OrderPricesConfiguration(
    isTotalPriceAfterDiscountEnabled = isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled,
    isDiscountLabelEnabled = !isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled
)

/**
 * Old-price block for product details. It is shown only when the details omnibus setting is on.
 * Its percentage label and strike-through come from two separate settings.
 */
private fun MarketConfig.toPromoPrice(): OldPriceVisibility = if (isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled) {
    OldPriceVisibility.Visible(
        hasPercentageLabel = isOmnibusPricePercentageStickerEnabled,
        isCrossedOut = isLastMonthLowestPriceCrossed
    )
} else {
    OldPriceVisibility.Hidden
}

/**
 * Product-details configuration, combining the price-before-discount state with the details
 * omnibus state.
 */
internal fun MarketConfig.toPriceSet(): ProductDetailsPricesConfiguration = ProductDetailsPricesConfiguration(
    priceBeforeDiscountState = toRecommendedPrice(),
    omnibusPriceState = toPromoPrice()
)

private fun MarketConfig.toRecommendedPrice(): PriceBeforeDiscountState {
    return if (isPriceBeforeDiscountEnabled) {
        PriceBeforeDiscountState.Visible(hasPercentageLabel = isPriceBeforeDiscountPercentageStickerEnabled)
    } else {
        PriceBeforeDiscountState.Hidden
    }
}

/**
 * Listing counterpart of toPromoPrice: it uses the same label and strike-through settings, but
 * visibility follows the non-specific-views omnibus flag, so listings and details can differ.
 */
private fun MarketConfig.toSecondaryPrice(): OldPriceVisibility {
    return if (isNonSpecificViewsOmnibusEnabled) {
        OldPriceVisibility.Visible(
            hasPercentageLabel = isOmnibusPricePercentageStickerEnabled,
            isCrossedOut = isLastMonthLowestPriceCrossed
        )
    } else {
        OldPriceVisibility.Hidden
    }
}

/**
 * Product-listings configuration; its price-before-discount part follows the same two flags as on
 * product details.
 */
internal fun MarketConfig.toPriceSetAlt(): ProductListingsPricesConfiguration = ProductListingsPricesConfiguration(
    priceBeforeDiscountState = toSpecialPrice(),
    omnibusPriceState = toSecondaryPrice()
)

private fun MarketConfig.toSpecialPrice(): PriceBeforeDiscountState {
    return if (isPriceBeforeDiscountEnabled) {
        PriceBeforeDiscountState.Visible(hasPercentageLabel = isPriceBeforeDiscountPercentageStickerEnabled)
    } else {
        PriceBeforeDiscountState.Hidden
    }
}
