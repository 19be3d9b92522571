/*
 * Turns product clicks into AddProductToFavoritesEvent analytics events. Both public methods map
 * their input through ProductEventMapper in the current market currency and then hand it to
 * sendProductEvent, which adds the ProductSource raw value as context. The two methods differ only
 * in whether a ListProduct or a full Product is mapped.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.AddProductToFavoritesEvent
import eu.welsalor.mobile.tracking.internal.model.AnalyticsProduct

class ProductListClickTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * Read from the market config on each access, so a changed market currency applies to the next
     * event.
     */
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    /**
     * Common sink for both entry points, which keeps the event type and the context format in one
     * place.
     */
    private fun sendProductEvent(
        product: AnalyticsProduct,
        context: ProductSource,
    ) {
        analytics.track(
            AddProductToFavoritesEvent(
                product = product,
                context = context.rawValue,
            ),
        )
    }

    fun trackListProductClicked(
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

    fun trackProductClicked(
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
