/*
 * Event shape made of a name and an ordered list of parameter pairs, which, unlike a map, can
 * repeat a key.
 */
package eu.welsalor.mobile.tracking.analytics.model

interface ParamsEvent : AnalyticsEvent {
    val firebaseName: String
    val firebaseParams: List<Pair<String, Any?>>
}
