/*
 * Builds a RemoveProductFromCart event from a cart item. The item's product is mapped with
 * ProductEventMapper in the current market currency, and the removed quantity is forwarded as
 * given.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.RemoveProductFromCart

class CartItemRemovalTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * Resolved through requireConfig on each access, so every event uses the currency configured
     * at the time it is sent.
     */
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    fun trackCartItemRemoved(
        cartItem: CartItem,
        removedQuantity: Int,
    ) {
        // The fit flag is true exactly when the product has a safeSizeScanId. removedQuantity is
        // passed unchecked and is not compared with the item's quantity.
        analytics.track(
            RemoveProductFromCart(
                product =
                    ProductEventMapper.fromProduct(
                        product = cartItem.product,
                        currency = currency,
                    ),
                isEsizeMeFitActive = cartItem.product.safeSizeScanId != null,
                removedQuantity = removedQuantity,
            ),
        )
    }
}
