/*
 * Reports a store search by sending the raw query term in one event, with no trimming or empty
 * check.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SearchForStoreByTerm

class StoreSearchTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackSearch(query: String) = analytics.track(SearchForStoreByTerm(query))
}
