/*
 * Clears the cart item count by writing zero to the shared count store.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartCountStore

public class ResetCartItemsCount(
    private val cartItemsCountStore: CartCountStore,
) {

    public fun resetCount() {
        cartItemsCountStore.setCount(0)
    }

}
