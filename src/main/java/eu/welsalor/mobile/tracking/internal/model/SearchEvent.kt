/*
 * A params event for a completed search that holds the search term and its result count.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class SearchEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * The count is sent as a decimal string, so 42L becomes "42" rather than a number.
     */
    constructor(searchTerm: String, searchResultsCount: Long) : this(
        firebaseName = "search",
        firebaseParams = listOf(
            "search_term" to searchTerm,
            "search_results" to searchResultsCount.toString()
        )
    )
}
