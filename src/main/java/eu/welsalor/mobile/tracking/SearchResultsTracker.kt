/*
 * Sends a VisualSearchUsedEvent whose searchResults field is the given results count, passed
 * through without checks, including when it is zero.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.VisualSearchUsedEvent

class SearchResultsTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackSearchResults(resultsCount: Int) {
        analytics.track(
            VisualSearchUsedEvent(
                searchResults = resultsCount,
            ),
        )
    }
}
