package eu.welsalor.mobile.config.api

/**
 * getTimeoutMillis returns milliseconds as a Long; isTimingEnabled is a separate switch.
 */
interface TimingFlags {
    fun getTimeoutMillis(): Long

    fun isTimingEnabled(): Boolean
}
