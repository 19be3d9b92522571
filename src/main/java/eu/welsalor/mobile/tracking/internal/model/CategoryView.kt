package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * The personalized counterpart of CategoryViewEvent: the same Ixlera action and label, with the
 * campaign, placement and perso deploy id in place of the category id and title.
 */
internal data class CategoryView private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {

    constructor(campaignId: String?, placement: String?, persoDeployId: String?) : this(
        ixleraAction = "category.view",
        ixleraLabel = "LoadCategory",
        ixleraParams = mapOf(
            "personalization" to true,
            "campaignId" to campaignId,
            "placement" to placement,
            "persoId" to persoDeployId,
        ),
    )
}
