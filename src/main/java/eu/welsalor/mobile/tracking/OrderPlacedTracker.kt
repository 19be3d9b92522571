/*
 * Builds one transaction event after an order is placed. The placed orders are converted by
 * toOrderEvent using the session type, market country and currency, app version and promo codes.
 * The result is then wrapped with two esizeMe flags and tracked. Market config comes from
 * requireConfig, which trackOrderPlaced reaches twice: once directly and once through the currency
 * getter.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.SessionTypeResolver
import eu.welsalor.mobile.tracking.internal.mapper.toOrderEvent
import eu.welsalor.mobile.tracking.internal.model.TransactionEvent

class OrderPlacedTracker internal constructor(
    private val analytics: AnalyticsTracker,
    private val esizeMeScansStore: EsizeMeScanStore,
    private val getUserState: SessionTypeResolver,
    private val marketConfigStore: MarketConfigStore,
    private val appConfig: AppConfig
) {
    @Suppress("Detekt.SwallowedException")
    private val currency: Currency
        get() = marketConfigStore.requireConfig().currency

    @Suppress("Detekt.ReturnCount")
    fun trackOrderPlaced(orderSummary: OrderSummary, placedOrders: List<OrderDetails.Ecommerce>) {
        // isEsizeMeFitActive is true when at least one cart item has an esizeMe scan id. An empty
        // cart gives false.
        val hasScanId = orderSummary.cartItems.any { it.hasEsizeMeScanId() }
        // isEsizeMeUser comes from whether the scan store has loaded, not from the cart contents.
        val scanDone = esizeMeScansStore.isLoaded()

        val marketConfig = marketConfigStore.requireConfig()
        val currency = currency

        // When toOrderEvent returns null, the method returns without tracking anything.
        val orderEvent =
            placedOrders.toOrderEvent(
                userState = getUserState.resolveSessionType(),
                countryCode = marketConfig.countryCode,
                currencyCode = marketConfig.currency.code,
                versionName = appConfig.versionName,
                promoCodes = orderSummary.promoCodes.map { it.value },
                currency = currency
            ) ?: return

        // The summary and both esizeMe flags are sent together in a single TransactionEvent.
        analytics.track(
            TransactionEvent(
                summary = orderEvent,
                isEsizeMeUser = scanDone,
                isEsizeMeFitActive = hasScanId,
            )
        )
    }
}
