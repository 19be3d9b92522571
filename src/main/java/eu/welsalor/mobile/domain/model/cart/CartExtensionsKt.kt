/*
 * Builds a flat item list from the cart groups, sums quantities across all groups, and requires
 * payment only when the price to pay is above zero.
 */
package eu.welsalor.mobile.domain.model.cart

fun Cart.allCartItems(): List<CartItem> = buildList {
    groupedItems.onEach { addAll(it.group) }
}

fun Cart.totalQuantity(): Int = groupedItems.sumOf { group ->
    group.group.sumOf { item ->
        item.quantity
    }
}

fun Cart.isPaymentRequired(): Boolean = prices.priceToPay.value > 0
