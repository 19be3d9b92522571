/*
 * Pairs the pre-discount and omnibus price visibility settings for product listings.
 */
package eu.welsalor.mobile.domain.model.prices

data class ProductListingsPricesConfiguration(
    val priceBeforeDiscountState: PriceBeforeDiscountState,
    val omnibusPriceState: OldPriceVisibility,
)
