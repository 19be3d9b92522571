/*
 * Feature status per market, where MarketNotSelected is a separate state from Disabled and
 * Enabled.
 */
package eu.welsalor.mobile.config.api

enum class MarketStatus {
    MarketNotSelected,
    Disabled,
    Enabled,
}
