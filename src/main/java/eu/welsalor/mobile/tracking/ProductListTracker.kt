/*
 * Turns product views into RemoveProductFromFavorites analytics events. Each view method maps
 * either a ListProduct or a Product through ProductEventMapper with the current market currency,
 * and then passes the result to the shared sendProductEvent, which attaches the ProductSource raw
 * value as context.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.AnalyticsProduct
import eu.welsalor.mobile.tracking.internal.model.RemoveProductFromFavorites

class ProductListTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * Looked up through requireConfig each time, so a market change is picked up by the next
     * event.
     */
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    /**
     * Shared by both view methods; the context is sent as its rawValue string rather than as the
     * enum.
     */
    private fun sendProductEvent(
        product: AnalyticsProduct,
        context: ProductSource,
    ) {
        analytics.track(
            RemoveProductFromFavorites(
                product = product,
                context = context.rawValue,
            ),
        )
    }

    fun trackListProductViewed(
        product: ListProduct,
        context: ProductSource,
    ) {
        val analyticsProduct =
            ProductEventMapper.fromListProduct(
                product = product,
                currency = currency,
            )
        sendProductEvent(analyticsProduct, context)
    }

    fun trackProductViewed(
        product: Product,
        context: ProductSource,
    ) {
        val analyticsProduct =
            ProductEventMapper.fromProduct(
                product = product,
                currency = currency,
            )
        sendProductEvent(analyticsProduct, context)
    }
}
