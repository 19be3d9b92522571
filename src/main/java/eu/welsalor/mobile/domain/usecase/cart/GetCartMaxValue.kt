/*
 * Returns the cart's total value as Money, fetching the cart from the repository each time it is
 * called.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.utils.either.successOrNull

class GetCartMaxValue(
    private val cartRepository: CartRepository,
) {
    suspend fun getMaxValue(): Money {
        val cart = cartRepository.fetchCart().successOrNull()
        // If any link in the chain is missing (a failed fetch, no prices, or no total value), the
        // result is Money of 0.
        return Money.of(
            cart
                ?.prices
                ?.totalValue
                ?.value
                ?: 0,
        )
    }
}
