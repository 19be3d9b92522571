/*
 * Test switch telling whether analytics is enabled.
 */
package eu.welsalor.mobile.config.api

interface TestConfig {
    fun isAnalyticsEnabled(): Boolean
}
