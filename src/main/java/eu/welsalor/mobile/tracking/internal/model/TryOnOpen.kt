/*
 * Builds the tryon_open params event from a SKU and an Outcome, whose rawValue becomes the status
 * parameter.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class TryOnOpen(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
): ParamsEvent {
    constructor(
        sku: String?,
        status: Outcome
    ) : this(
        "tryon_open",
        listOf(
            "item_id" to sku,
            "status" to status.rawValue,
        )
    )

    /**
     * Prints Open instead of the class name.
     */
    override fun toString(): String = "Open(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
