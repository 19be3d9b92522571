/*
 * Builds the Firebase "share" event for a product, with the content type fixed to "product".
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class ShareProductEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * A null skuOrPartNumber is still sent as an "item_id" entry. The context value comes from
     * eventContext.raw.
     */
    constructor(skuOrPartNumber: String?, eventContext: ProductTarget) : this(
        firebaseName = "share",
        firebaseParams = listOf(
            "content_type" to "product",
            "item_id" to skuOrPartNumber,
            "event_context" to eventContext.raw,
        )
    )
}
