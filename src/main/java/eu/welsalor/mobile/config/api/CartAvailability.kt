/*
 * Models whether the cart is available and, if it is, which of two versions applies.
 */
package eu.welsalor.mobile.config.api

sealed class CartAvailability {
    /**
     * True for both AvailableV1 and AvailableV2, since each subclasses Available, and false for
     * Unavailable.
     */
    fun isAvailable(): Boolean = this is Available

    sealed class Available : CartAvailability() {
        data object AvailableV1 : Available() {
            override fun toString(): String = "V1"
        }

        data object AvailableV2 : Available() {
            override fun toString(): String = "V2"
        }
    }

    data object Unavailable : CartAvailability()
}
