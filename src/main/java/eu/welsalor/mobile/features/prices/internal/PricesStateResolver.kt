/*
 * Turns pushed ProductPrices into separate UI state streams for product details: the shown price,
 * the last-month lowest (omnibus) price and the price before discount. onPricesChanged feeds one
 * replaying shared flow, and every public flow is derived from it. All but the price flow also
 * combine it with the observed price configuration. A derived final price decides whether a
 * discount applies. Nothing is emitted until prices have been pushed at least once, because map
 * and combine wait for their sources.
 */
package eu.welsalor.mobile.features.prices.internal

import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.domain.model.prices.Price
import eu.welsalor.mobile.domain.model.prices.PriceBeforeDiscountState
import eu.welsalor.mobile.domain.model.prices.ProductDetailsPricesConfiguration
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.usecase.prices.ObserveProductDetailsPrices
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice
import eu.welsalor.mobile.features.prices.internal.model.PriceAvailability
import eu.welsalor.mobile.features.prices.internal.model.PriceVisibility
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class PricesStateResolver(
    observeProductDetailsPricesConfiguration: ObserveProductDetailsPrices,
    private val productDetailsDiscountResolver: LowestPriceDiscountResolver,
    private val isOmnibusPriceLowerOrEqualBuyingPrice: IsOmnibusPriceNotGreaterThanBuyingPrice,
    private val chooseFinalPriceDependingOnOmnibus: OmnibusPriceResolver,
    private val moneyFormatter: MoneyFormatter,
) {

    private val detailsPricesConfigFlow: Flow<ProductDetailsPricesConfiguration> =
        observeProductDetailsPricesConfiguration.observePrices()

    /**
     * replay = 1 lets collectors that subscribe later still get the latest prices. With
     * DROP_OLDEST the buffer never suspends, so tryEmit always succeeds and a newer value replaces
     * an older one that was not yet consumed.
     */
    private val productPricesFlow = MutableSharedFlow<ProductPrices>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Falls back to the regular price when the omnibus price is shown and not greater than the buying price.
    private val finalPriceFlow: Flow<ProductPrice> =
        combine(
            productPricesFlow,
            detailsPricesConfigFlow.map { it.omnibusPriceState },
        ) { productPrices, buyingPrice ->
            if (
                buyingPrice is OldPriceVisibility.Visible &&
                isOmnibusPriceLowerOrEqualBuyingPrice(productPrices)
            ) {
                // Keeps only the money of the effective price and drops any discounted form, so
                // both discount flows below treat this case as undiscounted.
                ProductPrice.Regular(productPrices.effectivePrice.money)
            } else {
                productPrices.effectivePrice
            }
        }

    /**
     * Reads only the pushed prices, not the configuration, and emits on every push without
     * removing duplicates.
     */
    val priceStateFlow: Flow<Price> = productPricesFlow.map {
        chooseFinalPriceDependingOnOmnibus.resolveOmnibusPrice(
            prices = it,
            displayLocation = DisplayLocation.Details,
        )
    }

    /**
     * Example: with the omnibus state Visible, an omnibus price present and a Discounted final
     * price, the result is Available. If the omnibus price is null, or finalPriceFlow fell back to
     * Regular, the result is Unavailable.
     */
    val lastMonthLowestPriceStateFlow: Flow<PriceAvailability> =
        combine(
            productPricesFlow.map { it.omnibusPrice },
            finalPriceFlow,
            detailsPricesConfigFlow.map { it.omnibusPriceState },
        ) { lowestPrice, finalPrice, buyingPrice ->
            val discountState = (finalPrice as? ProductPrice.Discounted)
            if (
                buyingPrice is OldPriceVisibility.Visible &&
                lowestPrice != null &&
                discountState != null
            ) {
                PriceAvailability.Available(
                    money = lowestPrice,
                    omnibusPriceState = buyingPrice,
                    discount = productDetailsDiscountResolver.resolveOmnibusDiscount(
                        omnibusPriceState = buyingPrice,
                        productPrice = discountState,
                        lastMonthLowestPrice = lowestPrice,
                    ),
                )
            } else {
                // distinctUntilChanged below holds back results equal to the previous one, so
                // pushes that leave this outcome unchanged reach no collector.
                PriceAvailability.Unavailable
            }
        }.distinctUntilChanged()

    /**
     * Gated on priceBeforeDiscountState rather than the omnibus state, but it reads
     * finalPriceFlow, so an omnibus fallback to Regular also hides the price before discount.
     */
    val regularPriceStateFlow: Flow<PriceVisibility> =
        finalPriceFlow.combine(
            detailsPricesConfigFlow.map { it.priceBeforeDiscountState },
        ) { finalPrice, priceBeforeDiscountState ->
            val discountState = (finalPrice as? ProductPrice.Discounted)
            if (
                priceBeforeDiscountState is PriceBeforeDiscountState.Visible &&
                discountState != null
            ) {
                // The discounted final price's oldPrice is what gets formatted as the visible
                // before-discount amount.
                val priceBefore = discountState.oldPrice
                PriceVisibility.Visible(
                    formattedPrice = moneyFormatter.format(priceBefore),
                    discount = productDetailsDiscountResolver.resolvePriceBeforeDiscount(
                        priceBeforeDiscountState = priceBeforeDiscountState,
                        productPrice = discountState,
                    ),
                )
            } else {
                PriceVisibility.Gone
            }
        }.distinctUntilChanged()

    fun onPricesChanged(prices: ProductPrices) {
        productPricesFlow.tryEmit(prices)
    }
}
