/*
 * Tells whether the cart's total quantity, as computed by totalQuantity, equals the given count
 * exactly.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.totalQuantity

fun Cart.hasQuantity(itemQuantity: Int): Boolean =
    totalQuantity() == itemQuantity
