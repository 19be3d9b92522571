/*
 * A categorized event raised with the query text typed into product search.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal data class SearchQueryTypedEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

    /**
     * The query is stored unchanged under the single key "keywords", with no trimming or check for
     * emptiness.
     */
    constructor(query: String) : this(
        ixleraAction = "product.search",
        ixleraLabel = "SearchQueryStarted",
        ixleraParams = mapOf("keywords" to query)
    )
}
