/*
 * Records the search term together with the list of content strings that was shown for it.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SearchProvidedEvent

class SearchContentTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackSearchResults(searchTerm: String, contentList: List<String>) {
        analytics.track(SearchProvidedEvent(searchTerm, contentList))
    }
}
