/*
 * Holds one boolean flag that callers read and write synchronously.
 */
package eu.welsalor.mobile.domain.data.cart

interface CartFlagStore {

    fun isEnabled(): Boolean

    fun setEnabled(value: Boolean)
}
