package eu.welsalor.mobile.tracking.analytics.model

/**
 * Same shape as NamedPropertiesEvent, with an added category that groups named events.
 */
interface CategorizedEvent : AnalyticsEvent {
    val category: String
    val name: String
    val properties: Map<String, Any>
}
