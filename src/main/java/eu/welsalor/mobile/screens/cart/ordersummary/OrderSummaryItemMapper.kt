/*
 * Turns each cart item into a cart content row for the order summary screen by overriding the item
 * hook of OrderItemsMapper, priced with toPrices and flagged for eSizeMe when the item has a scan
 * id.
 */
package eu.welsalor.mobile.screens.cart.ordersummary

import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.ui.view.orderitems.mappers.OrderItemsMapper
import eu.welsalor.mobile.ui.view.orderitems.toPrices

class OrderSummaryItemMapper : OrderItemsMapper() {

    override fun mapItem(cartItem: CartItem): UiOrderItem.Content {
        return UiOrderItem.Content.Cart(
            product = cartItem.product,
            productHash = cartItem.productHash,
            uiProductPrices = cartItem.toPrices(),
            usesEsizeMe = cartItem.hasEsizeMeScanId(),
            quantity = cartItem.quantity,
            false,
            false,
        )
    }
}
