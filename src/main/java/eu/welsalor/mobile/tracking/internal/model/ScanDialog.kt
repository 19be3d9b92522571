/*
 * Builds the esizeme_scan_dialog params event, which carries a single item_id parameter.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * The primary constructor is private, so every instance comes from the SKU constructor.
 */
internal data class ScanDialog private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
): ParamsEvent {
    constructor(sku: String?) : this(
        "esizeme_scan_dialog",
        listOf(
            "item_id" to sku
        )
    )
}
