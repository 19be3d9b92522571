package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal data class DocumentNotGeneratedMissingData(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>
): CategorizedEvent {
    /**
     * Action and label are fixed. The three arguments become Ixlera params, keyed by their
     * parameter names.
     */
    constructor(
        screenViewId: String,
        placement: String,
        tab: String
    ) : this(
        "documentNotGenerated.missingData",
        "DocumentNotGeneratedMissingData",
        mapOf(
            "screenViewId" to screenViewId,
            "placement" to placement,
            "tab" to tab
        )
    )
}
