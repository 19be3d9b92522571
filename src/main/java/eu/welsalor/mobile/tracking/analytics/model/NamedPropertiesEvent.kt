package eu.welsalor.mobile.tracking.analytics.model

interface NamedPropertiesEvent : AnalyticsEvent {
    val name: String
    /**
     * Values are non-null Any, so absent data has to be left out rather than stored as null.
     */
    val properties: Map<String, Any>
}
