/*
 * Reports a products lookup as a BarcodeScannerUsed event. The success flag becomes an Outcome
 * through fromBoolean, and only the first product, if there is one, is mapped into the event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.BarcodeScannerUsed
import eu.welsalor.mobile.tracking.internal.model.Outcome

class ProductsResultTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    fun trackProductsResult(
        isSuccess: Boolean,
        products: List<Product>,
    ) {
        analytics.track(
            BarcodeScannerUsed(
                product =
                    products
                        .firstOrNull()
                        ?.let {
                            // Runs only when a product exists, so the market currency is read only
                            // in that case.
                            ProductEventMapper.fromProduct(
                                product = it,
                                currency = currency,
                            )
                        },
                status = Outcome.fromBoolean(isSuccess),
            ),
        )
    }
}
