package eu.welsalor.mobile.domain.usecase.cart

/**
 * Declares one suspending operation that refreshes the cart for its implementers.
 */
interface CartRefresher {
    suspend fun refresh()
}
