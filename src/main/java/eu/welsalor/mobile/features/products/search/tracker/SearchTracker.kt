package eu.welsalor.mobile.features.products.search.tracker

import eu.welsalor.mobile.tracking.SearchContentTracker
import eu.welsalor.mobile.tracking.SearchTermTracker

/**
 * Tracks the text search once the user settles on a query, not on every typed query: the latest
 * results wait until a result is opened (activate) or the search is ended (markReady; results that
 * arrive after it are sent on arrival). Each search is sent at most once.
 */
class SearchTracker(
    private val searchTermTracker: SearchTermTracker,
    private val searchContentTracker: SearchContentTracker,
) {
    private class PendingSearch(val query: String, val resultCount: Long, val aggregationList: List<String>)

    private var pending: PendingSearch? = null
    private var ready = false

    fun onSearch(query: String, resultCount: Long, aggregationList: List<String>) {
        pending = PendingSearch(query, resultCount, aggregationList)
        if (ready) activate()
    }

    fun markReady() {
        ready = true
        activate()
    }

    fun activate() {
        val search = pending ?: return
        pending = null
        ready = false
        searchTermTracker.trackSearchTerm(search.query, search.resultCount)
        searchContentTracker.trackSearchResults(search.query, search.aggregationList)
    }
}
