/*
 * A params event for opening a size table, labelled with the product's SKU or part number.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Unlike most sibling events, the primary constructor here is public, so any name and parameters
 * can be passed directly.
 */
internal data class OpenSizeTableEvent(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    constructor(skuOrPartNumber: String?) : this(
        firebaseName = "size_table_open",
        firebaseParams = listOf(
            "event_label" to skuOrPartNumber
        )
    )
}
