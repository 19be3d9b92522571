package eu.welsalor.mobile.tracking.analytics.model

/**
 * A named event (the label) with an added category (the action) that groups named events.
 */
interface CategorizedEvent : AnalyticsEvent {
    val ixleraAction: String
    val ixleraLabel: String
    val ixleraParams: Map<String, Any?>
}
