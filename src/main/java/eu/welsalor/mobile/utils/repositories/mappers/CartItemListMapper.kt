/*
 * Turns cart response elements into domain cart items. Elements without a product are dropped, and
 * the rest go to CartItemMapper together with their quantity.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.carts.hasProduct
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.cart.CartItem

class CartItemListMapper(
    private val cartItemMapper: CartItemMapper,
) {

    /**
     * A missing cart item or quantity throws ApiParseException, which aborts the whole list.
     */
    private fun CartResponse.Embedded.Items.Element.toCartItem() =
        cartItemMapper.toDomain(
            entity = cartItem ?: throw ApiParseException("cartItem == null"),
            quantity = quantity?.toInt() ?: throw ApiParseException("quantity == null")
        )

    /**
     * Empty input gives an empty list.
     */
    fun toCartItems(entities: List<CartResponse.Embedded.Items.Element>): List<CartItem> =
        entities
            .filter { it.hasProduct }
            .map { element ->
                element.toCartItem()
            }
}
