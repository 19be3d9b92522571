/*
 * Outcomes of a cart limit check. The exceeded cases carry the limit they broke.
 */
package eu.welsalor.mobile.features.cart.helper

sealed interface CartLimitResult {
    data object Valid : CartLimitResult

    data object NotRealizable : CartLimitResult

    data class TotalValueExceeded(val limit: String) : CartLimitResult

    data class TotalQuantityExceeded(val limit: Int) : CartLimitResult
}
