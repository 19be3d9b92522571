package eu.welsalor.mobile.config.api

/**
 * Three checkout option switches, declared independently of each other.
 */
interface CheckoutOptionFlags {
    fun isExpressEnabled(): Boolean

    fun isCheckoutOptionEnabled(): Boolean

    fun isSaveCardEnabled(): Boolean
}
