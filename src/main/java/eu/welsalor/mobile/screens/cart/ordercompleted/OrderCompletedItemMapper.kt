/*
 * Turns each cart item into a cart content row for the completed-order screen by overriding the
 * item hook of OrderItemsMapper, pricing it with toRegularPrices where the order summary mapper
 * uses toPrices.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted

import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.ui.view.orderitems.mappers.OrderItemsMapper
import eu.welsalor.mobile.ui.view.orderitems.toRegularPrices

class OrderCompletedItemMapper : OrderItemsMapper() {

    override fun mapItem(cartItem: CartItem): UiOrderItem.Content {
        return UiOrderItem.Content.Cart(
            product = cartItem.product,
            productHash = cartItem.productHash,
            uiProductPrices = cartItem.toRegularPrices(),
            usesEsizeMe = cartItem.hasEsizeMeScanId(),
            quantity = cartItem.quantity,
            false,
            false,
        )
    }

}
