package eu.welsalor.mobile.domain.model.marketconfig

/**
 * Ordinal does not follow severity: Outage comes before Warning.
 */
enum class AlertLevel {
    /**
     * Default, app works fine
     */
    None,

    /**
     * Application can't be used at all.
     */
    Outage,

    /**
     * Application is still usable, but returns some errors or there are still warnings
     */
    Warning
}
