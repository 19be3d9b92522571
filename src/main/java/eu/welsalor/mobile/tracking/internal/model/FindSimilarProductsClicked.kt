/*
 * Firebase-only event for a click on finding visually similar products. Its single event_context
 * parameter is the raw value of the given ProductContext.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

@InternalEventsTrackerApi
internal data class FindSimilarProductsClicked(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    constructor(eventContext: ProductContext) : this(
        firebaseName = "visual_lookalike_click",
        firebaseParams = listOf(
            "event_context" to eventContext.raw
        )
    )
}
