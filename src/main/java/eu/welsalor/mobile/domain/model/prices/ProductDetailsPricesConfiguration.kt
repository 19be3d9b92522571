/*
 * Pairs the pre-discount and omnibus price visibility settings for product details.
 */
package eu.welsalor.mobile.domain.model.prices

data class ProductDetailsPricesConfiguration(
    val priceBeforeDiscountState: PriceBeforeDiscountState,
    val omnibusPriceState: OldPriceVisibility,
)
