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
    private val firebaseName: String,
    private val firebaseParams: List<Pair<String, Any?>>,
    private val ixleraAction: String,
    private val ixleraLabel: String,
    private val ixleraParams: Map<String, Any?>,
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
                    personalizationType = PersonalizationType.PersonalizationCarousel.categoryTitle,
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

    override fun getName(): String = firebaseName

    override fun getParams(): List<Pair<String, Any?>> = firebaseParams

    override fun getCategory(): String = ixleraAction

    /**
     * getName already returns the Firebase event name, so the Ixlera label is exposed through
     * getName2.
     */
    override fun getName2(): String = ixleraLabel

    override fun getProperties(): Map<String, Any?> = ixleraParams

}
