/*
 * Describes one banner click as two analytics payloads built from the same inputs in the secondary
 * constructor: a Firebase "select_promotion" event with an ordered parameter list, and an Ixlera
 * "recommendation.click" action with a keyed map.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * The primary constructor is private, so every instance comes from the secondary constructor.
 * Nullable inputs such as creativeName or campaignId are passed on as null values rather than
 * dropped, so each key is always present in both payloads.
 */
internal data class BannerClickedEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent, ParamsEvent {

    /**
     * Placement, campaign name and image URL reach only Ixlera. The Firebase slot is always
     * "home_screen_banner" whatever the placement, and personalization is always reported as true
     * to both.
     */
    constructor(
        placement: String,
        creativeName: String?,
        campaignId: String?,
        campaignName: String?,
        persoId: String?,
        imageUrl: String
    ) : this(
        firebaseName = "select_promotion",
        firebaseParams = listOf(
            "ixlera_reco_personalized" to true,
            "creative_name" to creativeName,
            "creative_slot" to "home_screen_banner",
            "campaign_id" to campaignId,
            "perso_id" to persoId,
        ),
        ixleraAction = "recommendation.click",
        ixleraLabel = "RecommendationClick",
        ixleraParams = mapOf(
            "type" to "banner",
            "personalization" to true,
            "placement" to placement,
            "campaignId" to campaignId,
            "campaignName" to campaignName,
            "persoId" to persoId,
            "imageLink" to imageUrl
        ),
    )
}
