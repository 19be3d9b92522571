/*
 * Flattens product groups into one list of UI rows: with two or more groups each gets a header
 * before its items, with zero or one group only the items are listed. Subclasses supply mapItem,
 * which turns each cart item into a content row.
 */
package eu.welsalor.mobile.ui.view.orderitems.mappers

import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

abstract class OrderItemsMapper {
    // Each group gets a numbered header followed by its items
    private fun mapMultipleGroups(productGroups: List<ProductGroup>): List<UiOrderItem> {
        return buildList {
            productGroups.forEachIndexed { index, orderGroup ->
                add(UiOrderItem.Header(order = index + 1))
                addAll(orderGroup.group.map { cartItem -> mapItem(cartItem) })
            }
        }
    }

    private fun mapSingleGroup(productGroups: List<ProductGroup>): List<UiOrderItem> {
        // A null or empty first group, or an empty list, yields an empty result, and no header is
        // added.
        return productGroups.firstOrNull()?.group.orEmpty().map { mapItem(it) }
    }

    fun map(products: List<ProductGroup>): List<UiOrderItem> {
        return if (products.size > 1)
            mapMultipleGroups(products)
        else
            mapSingleGroup(products)
    }

    abstract fun mapItem(cartItem: CartItem): UiOrderItem.Content
}
