/*
 * Reports one use of visual search. It sends fixed Ixlera action and label values with no
 * parameters, and a Firebase event that carries the result count.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Event for using visual search functionality.
 */
internal data class VisualSearchUsedEvent(private val searchResults : Int?) : ParamsEvent, CategorizedEvent {
    private val action: String = "visual.searchUsed"
    private val label: String = "VisualSearchUsed"
    /**
     * Ixlera gets no parameters; the result count goes to Firebase only.
     */
    private val params: Map<String, Any?> = emptyMap()

    override val firebaseName: String = "visual_search_used"

    /**
     * The count is sent as a string, and a null count is reported as "0". For example, 12 becomes
     * "12", and null cannot be told apart from a search that found zero results.
     */
    override val firebaseParams: List<Pair<String, String>> =
        listOf("search_results" to (searchResults?:0).toString())

    override val ixleraAction: String
        get() = action

    override val ixleraLabel: String
        get() = label

    override val ixleraParams: Map<String, Any?>
        get() = params
}
