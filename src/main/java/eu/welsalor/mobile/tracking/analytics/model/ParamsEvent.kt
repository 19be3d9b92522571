package eu.welsalor.mobile.tracking.analytics.model

interface ParamsEvent : AnalyticsEvent {
    val name: String
    /**
     * Unlike a map, a list of pairs keeps its order and allows repeated keys.
     */
    val params: List<Pair<String, Any>>
}
