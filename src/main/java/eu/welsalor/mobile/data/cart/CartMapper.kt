/*
 * Converts a cart API response, optional grouped item lists and gift cards into a domain Cart.
 * Flat cart items are mapped first from the embedded elements. When grouped responses are given,
 * each group entry is resolved against that flat list by product id and gross price; otherwise all
 * items form one group. Prices, a non-blank cart number, free transport info, promo-code discounts
 * and for-free products are mapped alongside. Missing prices, a missing cart number or a group
 * entry with no match raise ApiParseException.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.api.enp.model.carts.CartItemEntity
import eu.welsalor.mobile.api.enp.model.carts.CartItemsResponse
import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.utils.repositories.mappers.CartItemListMapper
import eu.welsalor.mobile.utils.repositories.mappers.CartItemMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ForFreeProductMapper
import eu.welsalor.mobile.utils.repositories.mappers.toDiscountPromoCode

public class CartMapper(
    private val cartItemsMapper: CartItemListMapper,
    private val cartItemMapper: CartItemMapper,
    private val forFreeProductMapper: ForFreeProductMapper,
    private val cartPricesMapper: CartPricesMapper,
) {

    public fun mapCart(
        response: CartResponse,
        giftcards: List<Discount.Giftcard>,
        groupedItemsResponse: List<CartItemsResponse>?,
        canRealizeOrder: Boolean,
    ): Cart {
        val forFreeProductEntities = response.mapForFreeProductEntities()
        val items = response.mapCartItems()
        // Grouping needs the flat items mapped first, because each grouped entry copies a matching
        // flat item; a null groupedItemsResponse gives one group holding every item, while an
        // empty list gives no groups at all.
        val groupedItems = groupedItemsResponse?.map { data ->
            mapProductGroup(data, items)
        } ?: items.toProductGroup()

        return Cart(
            prices = cartPricesMapper.mapCartPrices(response)
                ?: throw ApiParseException("Couldn't create CartPrices"),
            cartNumber = response.getCartNumber(),
            freeTransportInfo = response.mapFreeTransportInfo(),
            groupedItems = groupedItems,
            discounts = (response.promoCodes?.mapNotNull { it.toDiscountPromoCode() } ?: emptyList()) + giftcards,
            forFreeItems = forFreeProductMapper.mapForFreeProducts(forFreeProductEntities),
            canRealizeOrder = canRealizeOrder,
        )
    }

    private fun List<CartItem>.toProductGroup(): List<ProductGroup> = listOf(ProductGroup(this))

    private fun CartResponse.getCartNumber(): String {
        // A blank cart number counts as missing, so a value of only spaces also throws.
        return cartNumber?.takeIf { it.isNotBlank() }
            ?: throw ApiParseException("cart_number == null")
    }

    private fun CartResponse.mapForFreeProductEntities() = getEmbeddedItems()?.forFreeProductEntities().orEmpty()

    private fun CartResponse.mapCartItems(): List<CartItem> {
        val firstItems = mapFirstItems()
        // Sub-items of the first embedded element are appended after the mapped elements, each
        // with quantity 1.
        return getEmbeddedItems()?.toCartItems().orEmpty() + firstItems
    }

    private fun CartResponse.mapFirstItems(): List<CartItem> =
        getEmbeddedItems()?.firstOrNull()?.subItems?.map { cartItemMapper.toDomain(it, 1) }.orEmpty()

    private fun CartResponse.getEmbeddedItems() = embedded?.items?.elements

    private fun List<CartResponse.Embedded.Items.Element>.toCartItems() =
        cartItemsMapper.toCartItems(this)

    /**
     * Only the first element whose cart item has a non-empty for-free list supplies the for-free
     * products; lists on later elements are ignored.
     */
    private fun List<CartResponse.Embedded.Items.Element>.forFreeProductEntities() =
        find { it.cartItem?.forFreeProductList?.isNotEmpty() == true }
            ?.cartItem
            ?.forFreeProductList
            .orEmpty()

    private fun mapProductGroup(
        data: CartItemsResponse,
        allCartItems: List<CartItem>,
    ): ProductGroup {
        val firstItem = mapFirstGroupedItem(data, allCartItems)

        // Each entry takes its quantity from the group response, not from the matched flat item.
        val items = data.items.map { item ->
            mapCartItem(
                entity = item.cartItem,
                cartItems = allCartItems,
                quantity = item.quantity,
            )
        }.toMutableList()

        // The first sub-item found by mapFirstGroupedItem is placed last in the group.
        if (firstItem != null) {
            items.add(firstItem)
        }

        return ProductGroup(items)
    }

    /**
     * Maps every sub-item of the first entry that has any, but returns only the first. Because
     * mapCartItem throws when nothing matches, an unmatched later sub-item still fails the whole
     * mapping.
     */
    private fun mapFirstGroupedItem(
        data: CartItemsResponse,
        allCartItems: List<CartItem>,
    ): CartItem? {
        return data.items
            .firstOrNull { it.subItems?.isNotEmpty() == true }
            ?.subItems
            ?.map {
                mapCartItem(
                    entity = it,
                    cartItems = allCartItems,
                    quantity = 1,
                )
            }
            ?.firstOrNull()
    }

    private fun mapCartItem(
        entity: CartItemEntity,
        cartItems: List<CartItem>,
        quantity: Int,
    ): CartItem {
        // A match needs both the product id and the gross price to be equal, so the same product
        // at two prices resolves to the item with that price; if several items match, find takes
        // the first.
        val item = cartItems
            .find { groupedProduct ->
                val productIdsMatch = groupedProduct.product.productId.value == entity.productId
                val pricesMatch = groupedProduct.price.value == entity.priceGross

                productIdsMatch && pricesMatch
            } ?: throw ApiParseException(
                "Couldn't find grouped product with matching product_id ${entity.productId}"
            )

        // The quantity passed in, for example 1 for sub-items, replaces the matched flat item's
        // quantity in the returned copy.
        return item.copy(quantity = quantity)
    }
}
