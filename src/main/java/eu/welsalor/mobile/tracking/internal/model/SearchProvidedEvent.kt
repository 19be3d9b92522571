/*
 * A named-properties event for a search that carries the search string and the given content list.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent

internal data class SearchProvidedEvent private constructor(
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>
) : NamedPropertiesEvent {

    /**
     * The list goes into the map as a List object and is not joined into a single string.
     */
    constructor(searchTerm: String, contentList: List<String>) : this(
        appsFlyerName = "af_search",
        appsFlyerParams = mapOf(
            "af_search_string" to searchTerm,
            "af_content_list" to contentList,
        )
    )
}
