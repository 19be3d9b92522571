package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for select_item event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal data class ProductClicked private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent {

    /**
     * One click feeds two sinks: Firebase gets select_item with personalized item bundles,
     * Ixlera gets recommendation.click with product list params. Both receive the same campaign
     * and perso ids.
     */
    constructor(
        placement: String,
        campaignId: String?,
        campaignName: String?,
        persoId: String?,
        product: AnalyticsProduct,
    ) : this(
        firebaseName = "select_item",
        firebaseParams = listOf(
            "items" to
                product.toPersonalizedItemBundles(
                    persoId = persoId,
                    campaignId = campaignId,
                    campaignName = campaignName,
                    itemListName = PersonalizationType.PersonalizationCarousel.categoryTitle,
                ),
        ),
        ixleraAction = "recommendation.click",
        ixleraLabel = "RecommendationClick",
        ixleraParams = product.buildProductListParams(
            placement = placement,
            campaignId = campaignId,
            campaignName = campaignName,
            persoId = persoId,
        ),
    )
}
