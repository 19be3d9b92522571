/*
 * Checks for an active order and clears it, both without suspending.
 */
package eu.welsalor.mobile.domain.data.order

interface OrderSession {

    fun hasActiveOrder(): Boolean

    fun clearOrder()
}
