/*
 * Exposes the cart item count as a Flow taken straight from the count store, with no mapping or
 * filtering.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartCountStore
import kotlinx.coroutines.flow.Flow

public class ObserveCartItemsCount(
    private val cartItemsCountStore: CartCountStore,
) {

    public fun observeItemsCount(): Flow<Int> = cartItemsCountStore.observeCount()

}
