/*
 * Event shape made of a name and a keyed map of parameters whose values may be null.
 */
package eu.welsalor.mobile.tracking.analytics.model

interface NamedPropertiesEvent : AnalyticsEvent {
    val appsFlyerName: String
    val appsFlyerParams: Map<String, Any?>
}
