package eu.welsalor.mobile.config.api

/**
 * Refresh interval is a Long in milliseconds, as its name states.
 */
interface RefreshFlags {
    val refreshIntervalMillis: Long
}
