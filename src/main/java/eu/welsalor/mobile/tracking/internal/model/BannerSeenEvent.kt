/*
 * Builds a promotion-view tracking event from one set of banner data. It carries two parallel
 * payloads: a Firebase event name with ordered parameter pairs, and an Ixlera action, label and
 * parameter map. The public constructor fills in the fixed names and keys, while the private
 * primary constructor only holds the result.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Event responsible for sending information about seen banners.
 */
internal data class BannerSeenEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Null creative, campaign or perso ids stay as null values rather than being dropped, so every
     * key is always present. The Firebase slot is fixed, while the placement, campaignName and the
     * whole imageUrls list go only to Ixlera.
     */
    constructor(
        placement: String,
        creativeName: String?,
        campaignId: String?,
        campaignName: String?,
        persoId: String?,
        imageUrls: List<String>,
    ) : this(
        firebaseName = "view_promotion",
        firebaseParams = listOf<Pair<String, Any?>>(
            "ixlera_reco_personalized" to true,
            "creative_name" to creativeName,
            "creative_slot" to "home_screen_banner",
            "campaign_id" to campaignId,
            "perso_id" to persoId,
        ),
        ixleraAction = "recommendation.view",
        ixleraLabel = "RecommendationView",
        ixleraParams = mapOf<String, Any?>(
            "type" to "banner",
            "personalization" to true,
            "placement" to placement,
            "campaignId" to campaignId,
            "campaignName" to campaignName,
            "persoId" to persoId,
            "imageLink" to imageUrls,
        ),
    )

    /**
     * Replaces the generated data-class text so that the prefix reads "BannerSeen".
     */
    override fun toString(): String =
        "BannerSeen(firebaseName=$firebaseName, firebaseParams=$firebaseParams, " +
                "ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
                "ixleraParams=$ixleraParams)"
}
