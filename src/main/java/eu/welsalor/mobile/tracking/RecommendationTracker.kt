/*
 * Sends an AddProductToCartEvent for a product chosen from a recommendation. The product is mapped
 * in the market currency, and the section's raw value is attached as context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.AddProductToCartEvent

class RecommendationTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * The getter resolves the currency from the market config on every call.
     */
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    fun trackRecommendationChosen(
        product: Product,
        isRecommendationChosen: Boolean,
        context: TrackingSection,
    ) {
        val analyticsProduct =
            ProductEventMapper.fromProduct(
                product = product,
                currency = currency,
            )

        // isRecommendationChosen goes into the isEsizeMeFitActive field, so that flag comes from
        // the caller and is not derived from the product.
        analytics.track(
            AddProductToCartEvent(
                product = analyticsProduct,
                isEsizeMeFitActive = isRecommendationChosen,
                context = context.rawValue,
            ),
        )
    }
}
