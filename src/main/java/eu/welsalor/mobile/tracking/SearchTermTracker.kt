/*
 * Records a SearchEvent with the search term and its Long result count exactly as given; neither
 * value is checked or changed here.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SearchEvent

class SearchTermTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackSearchTerm(
        searchTerm: String,
        searchResultsCount: Long,
    ) {
        analytics.track(
            SearchEvent(
                searchTerm = searchTerm,
                searchResultsCount = searchResultsCount,
            ),
        )
    }
}
