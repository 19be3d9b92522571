/*
 * Records the outcome of a request for size email notifications. Each call builds one event from
 * three parts: the requested product id, the parent product mapped for analytics in the market's
 * currency, and a status string taken from the outcome that toOutcome derives from the navigation
 * result.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.toOutcome
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.SizeNotifyEvent

class SizeEmailNotificationsTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore
) {
    /**
     * The currency is read from the market config on every call rather than stored, so each event
     * uses the config that is current when it is tracked.
     */
    private fun resolveCurrency(): Currency {
        return marketConfigStore.requireConfig().currency
    }

    /**
     * The product id and the parent product are tracked as separate fields, and the parent product
     * is not used to fill productId.
     */
    fun trackSizeEmailNotifications(
        result: NavigationResult.RequestSizeEmailNotificationsResult,
        parentProduct: Product,
        productId: ProductId
    ) = analytics.track(
        SizeNotifyEvent(
            productId = productId.value,
            parentProduct = ProductEventMapper.fromProduct(parentProduct, resolveCurrency()),
            status = result.toOutcome().analyticsValue
        )
    )
}
