/*
 * Builds the Firebase event recorded when the barcode scanner is used. It carries the scanned
 * product's SKU and the raw value of the scan outcome as its two params.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class BarcodeScannerUsed private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    constructor(
        product: AnalyticsProduct?,
        status: Outcome,
    ) : this(
        EVENT_NAME,
        listOf(
            PARAM_PRODUCTS to product?.sku,
            PARAM_SCANNED_STATUS to status.rawValue
        )
    )

    private companion object {
        const val EVENT_NAME = "barcode_scanner_used"

        // The SKU goes under the generic event_label key, and a null product leaves that value
        // null.
        const val PARAM_PRODUCTS = "event_label"
        const val PARAM_SCANNED_STATUS = "status"
    }
}
