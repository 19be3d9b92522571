/*
 * Sends an event holding the search query text exactly as typed.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SearchQueryTypedEvent

class SearchQueryTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackQuery(query: String) {
        analytics.track(SearchQueryTypedEvent(query))
    }
}
