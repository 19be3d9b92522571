/*
 * Availability as three states, with MarketDependent in addition to plain Available and
 * Unavailable.
 */
package eu.welsalor.mobile.config.api

enum class MarketAvailability {
    MarketDependent,
    Available,
    Unavailable,
}
