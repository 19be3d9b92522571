/*
 * Keeps the cart item count in memory as a state flow that starts at 0; setCount replaces the
 * value and observeCount hands out that same flow, so each collector first gets the current count
 * and then every later change.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.domain.data.cart.CartCountStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public class CartCountRepository : CartCountStore {
    private val countFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    override fun observeCount(): Flow<Int> = countFlow

    override fun setCount(count: Int) {
        // Assigning a value equal to the current one emits nothing, because a StateFlow skips
        // equal values.
        countFlow.value = count
    }
}
