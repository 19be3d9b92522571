/*
 * Modular view switches for the dots animation and fetched product lists.
 */
package eu.welsalor.mobile.config.api

interface ModularViewConfig {
    fun isDotsAnimationEnabled(): Boolean

    fun isFetchedProductListEnabled(): Boolean
}
