/*
 * Asks the cart repository to refresh the cart and returns its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.utils.result.Result

public class RefreshCart(
    private val cartRepository: CartRepository,
) {

    public suspend fun refresh(): Result<Unit> = cartRepository.refreshCart()

}
