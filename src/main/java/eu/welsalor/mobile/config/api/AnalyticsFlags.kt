package eu.welsalor.mobile.config.api

/**
 * Single analytics switch, read through a plain function call.
 */
interface AnalyticsFlags {
    fun isAnalyticsEnabled(): Boolean
}
