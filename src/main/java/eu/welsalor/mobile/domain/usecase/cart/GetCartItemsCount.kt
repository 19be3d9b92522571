/*
 * Returns the total item quantity of the current cart, hiding any fetch failure from the caller.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.totalQuantity
import eu.welsalor.mobile.utils.either.successOrNull

class GetCartItemsCount(
    private val cartRepository: CartRepository,
) {
    suspend fun getCount(): Int {
        val cart = cartRepository.fetchCart().successOrNull()
        // When the fetch fails, the result is 0, the same as for an empty cart.
        return cart?.totalQuantity() ?: 0
    }
}
