/*
 * Funnels three kinds of searches into OpenProductsListEvent through sendSearchEvent. Each public
 * method chooses its own listType and content strings.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.visualsearch.VisualSearchState
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.OpenProductsListEvent

class SearchTracker(
    private val analytics: AnalyticsTracker,
) {
    private fun sendSearchEvent(listType: String, content: String) {
        analytics.track(
            OpenProductsListEvent(listType = listType, content = content),
        )
    }

    fun trackSearchQuery(query: SearchProductsQuery) {
        // A sub-aggregation name, when present, takes priority over the raw query as listType, and
        // the result count is sent as text.
        sendSearchEvent(
            listType = query.subAggregationName ?: query.query,
            content = query.searchResultCount.toString(),
        )
    }

    fun trackVisualSearch(visualSearchSuccess: VisualSearchState) {
        // A missing searchId becomes an empty content string.
        sendSearchEvent("visual_search", visualSearchSuccess.searchId.orEmpty())
    }

    fun trackCategoryOpened(categoryId: Long, name: String, creativeName: String?) {
        // creativeName overrides name when it is set. For example, categoryId 42 is sent as the
        // content "42".
        sendSearchEvent(creativeName ?: name, categoryId.toString())
    }
}
