package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for tryon_click event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal data class ProductDetailsInfoboxClick(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * A null sku is not dropped: item_id stays in the params with a null value.
     */
    constructor(sku: String?) : this(
        firebaseName = "tryon_click",
        firebaseParams = listOf(
            "item_id" to sku
        )
    )
}
