/*
 * Try-on checks for readiness, activity, forcing and product fitting availability.
 */
package eu.welsalor.mobile.config.api

interface TryOnConfig {
    fun isReady(): Boolean

    fun isActive(): Boolean

    fun isTryOnForced(): Boolean

    fun isProductFittingAvailable(): Boolean
}
