package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class BarcodeScannerOpen private constructor(
    private val firebaseName: String,
    private val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * The context is sent unchanged as event_context, and an empty string is not rejected.
     */
    constructor(context: String) : this(
        firebaseName = "barcode_scanner_open",
        firebaseParams = listOf(
            "event_context" to context,
        ),
    )

    override val name: String
        get() = firebaseName

    override val params: List<Pair<String, Any?>>
        get() = firebaseParams
}
