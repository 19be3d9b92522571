/*
 * Builds an Ixlera-only event for a personalization-data parsing failure. The secondary
 * constructor fixes the action and label and packs the screen context into the params map.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * This is a Ixlera-only event, with no Firebase name or params.
 */
internal data class DataParsingErrorEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {
    /**
     * slug, documentId and placement may be null, but their keys stay in the map with null values.
     * issueType is sent only as its rawValue.
     */
    constructor(
        screenViewId: String,
        slug: String?,
        documentId: String?,
        placement: String?,
        tab: String,
        issueType: ErrorCategory,
    ) : this(
        ixleraAction = "personalizationData.parsingError",
        ixleraLabel = "PersonalizationDataParsingError",
        ixleraParams = mapOf(
            "screenViewId" to screenViewId,
            "slug" to slug,
            "documentId" to documentId,
            "placement" to placement,
            "tab" to tab,
            "issueType" to issueType.rawValue,
        )
    )

    /**
     * Prints the name without the Event suffix.
     */
    override fun toString(): String =
        "DataParsingError(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams)"
}
