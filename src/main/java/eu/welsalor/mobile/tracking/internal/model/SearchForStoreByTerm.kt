package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for search event with search term
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal data class SearchForStoreByTerm private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * The private constructor makes this the only way to build one, so the name is always
     * esizeme_search and search_term is the only param.
     */
    constructor(searchTerm: String) : this(
        firebaseName = "esizeme_search",
        firebaseParams = listOf(
            "search_term" to searchTerm
        )
    )
}
