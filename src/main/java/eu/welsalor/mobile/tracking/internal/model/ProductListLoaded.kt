package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

@InternalEventsTrackerApi
internal data class ProductListLoaded private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

    /**
     * Sent to Ixlera only. Each of the three ids may be null and is still sent under its key.
     */
    constructor(campaignId: String?, campaignName: String?, persoId: String?) : this(
        ixleraAction = "category.view",
        ixleraLabel = "ViewCategory",
        ixleraParams = mapOf(
            "campaignId" to campaignId,
            "campaignName" to campaignName,
            "persoId" to persoId,
        ),
    )
}
