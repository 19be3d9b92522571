/*
 * Holds a cart item count that callers set and observe as a Flow.
 */
package eu.welsalor.mobile.domain.data.cart

import kotlinx.coroutines.flow.Flow

interface CartCountStore {

    fun observeCount(): Flow<Int>

    fun setCount(count: Int)
}
