/*
 * Describes the barcode_scanner_open event, whose only parameter, event_context, carries the
 * caller's context string unchanged.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class BarcodeScannerOpen private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Only entry point from outside, since the primary constructor is private.
     */
    constructor(context: String) : this(
        firebaseName = "barcode_scanner_open",
        firebaseParams = listOf(
            "event_context" to context,
        ),
    )
}
