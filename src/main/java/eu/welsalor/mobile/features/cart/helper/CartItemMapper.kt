/*
 * Turns a domain cart item into the row model the order-items list shows for the cart, adding the
 * per-row flags the caller decides.
 */
package eu.welsalor.mobile.features.cart.helper

import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.ui.view.orderitems.toPrices

class CartItemMapper {
    fun toUiCartItem(
        cartItem: CartItem,
        isFavorite: Boolean,
        isDeleteIconVisible: Boolean,
        isLastPiece: Boolean,
    ): UiOrderItem.Content.Cart {
        // The favorite flag is written into a copy of the product, so the row shows the caller's
        // favorite state.
        val product = cartItem.product.copy(favorite = isFavorite)

        return UiOrderItem.Content.Cart(
            product = product,
            productHash = cartItem.productHash,
            uiProductPrices = cartItem.toPrices(),
            usesEsizeMe = cartItem.hasEsizeMeScanId(),
            quantity = cartItem.quantity,
            isDeleteIconVisible = isDeleteIconVisible,
            isLastPiece = isLastPiece,
        )
    }
}
