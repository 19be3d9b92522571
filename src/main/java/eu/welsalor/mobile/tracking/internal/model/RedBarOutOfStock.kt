/*
 * Reports out-of-stock items as a single firebase event_label string built from SKU-to-size pairs.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class RedBarOutOfStock(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    constructor(
        productSkusWithSize: Map<String, String>,
    ) : this(
        firebaseName = "red_bar_out_of_stock",
        firebaseParams = listOf(
            "event_label" to productSkusWithSize.entries.joinToString(";") { "${it.key}-${it.value}" },
        ),
    )
}
