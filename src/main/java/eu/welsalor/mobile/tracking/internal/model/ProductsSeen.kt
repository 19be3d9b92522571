/*
 * Reports that a set of recommended products was seen. Firebase gets it as view_item_list and
 * Ixlera as recommendation.view, both built from the same constructor arguments. Unlike
 * ProductListBatch, the Firebase list name here is the PersonalizationCarousel category title.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Ixlera always gets product_list as the type and true for personalization. The escaped key is the
 * literal text $SKU. mapNotNull drops products whose sku is null, so with three products and one
 * missing sku the list holds two values, while the Firebase items are built from all three.
 */
@InternalEventsTrackerApi
internal data class ProductsSeen private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>
) : ParamsEvent, CategorizedEvent {

    /**
     * Goes to both trackers. itemListId is also used as the Ixlera campaignId.
     */
    constructor(
        campaignName: String?,
        persoId: String?,
        itemListId: String?,
        placement: String,
        products: List<AnalyticsProduct>,
    ) : this(
        firebaseName = "view_item_list",
        firebaseParams = listOf(
            "campaign_name" to campaignName,
            "perso_id" to persoId,
            "item_list_id" to itemListId,
            "item_list_name" to PersonalizationType.PersonalizationCarousel.categoryTitle,
            "items" to products.toIndexedItemBundles()
        ),
        ixleraAction = "recommendation.view",
        ixleraLabel = "RecommendationView",
        ixleraParams = mapOf(
            "placement" to placement,
            "type" to "product_list",
            "campaignId" to itemListId,
            "campaignName" to campaignName,
            "persoId" to persoId,
            "personalization" to true,
            "\$SKU" to products.mapNotNull(AnalyticsProduct::sku),
        )
    )
}
