/*
 * A params event for selecting one product, whose items parameter holds that product converted to
 * item bundles.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class SelectItemEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * The single product is wrapped in a one-element list so the shared list conversion
     * toItemBundles can be reused.
     */
    constructor(
        product: AnalyticsProduct
    ) : this(
        firebaseName = "select_item",
        firebaseParams = listOf("items" to listOf(product).toItemBundles())
    )
}
