/*
 * Builds an Ixlera-only event recording an expected and an actual document type for one placement.
 * The secondary constructor fixes the action and label.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * This is a Ixlera-only event, with no Firebase name or params.
 */
internal data class DocumentNotGeneratedMismatchEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {
    /**
     * expectedType and actualType may be null and are kept as null-valued keys. screenViewId,
     * placement and tab must be non-null.
     */
    constructor(
        screenViewId: String,
        placement: String,
        expectedType: String?,
        actualType: String?,
        tab: String,
    ) : this(
        ixleraAction = "documentNotGenerated.mismatch",
        ixleraLabel = "DocumentNotGeneratedMismatch",
        ixleraParams = mapOf(
            "screenViewId" to screenViewId,
            "placement" to placement,
            "expectedType" to expectedType,
            "actualType" to actualType,
            "tab" to tab,
        )
    )

    /**
     * Prints the three overridden fields under the shorter name.
     */
    override fun toString(): String =
        "DocumentNotGeneratedMismatch(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
            "ixleraParams=$ixleraParams)"
}
