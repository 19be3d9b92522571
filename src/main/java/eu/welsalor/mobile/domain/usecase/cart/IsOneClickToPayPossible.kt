/*
 * Checks with the cart repository whether checkout is ready and reports the answer as a Result.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

public class IsOneClickToPayPossible(private val cartRepository: CartRepository) {

    public suspend operator fun invoke(): Result<Unit> = cartRepository
        .isCheckoutReady()
        .mapCatching { if (it) { Unit } else { throw OneClickToPayNotPossible } }

}
