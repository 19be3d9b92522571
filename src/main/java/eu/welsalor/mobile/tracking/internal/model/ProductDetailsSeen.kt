package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Configuration for view_item event
 *
 * @property firebaseName Firebase event name
 * @property firebaseParams Firebase event params
 */
internal data class ProductDetailsSeen private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Firebase gets campaign item bundles tagged with the Personalization title, not the carousel
     * one used for clicks. In the Ixlera map, personalization is always true. The dollar in
     * "\$SKU" is escaped, so the key is the literal $SKU rather than a string template. The sku is
     * sent under both productId and $SKU.
     */
    constructor(
        product: AnalyticsProduct,
        persoId: String?,
        campaignId: String?,
        campaignName: String?,
    ) : this(
        firebaseName = "view_item",
        firebaseParams = listOf(
            "items" to
                product.toCampaignItemBundles(
                    persoId = persoId,
                    campaignId = campaignId,
                    campaignName = campaignName,
                    itemListName = PersonalizationType.Personalization.categoryTitle,
                ),
        ),
        ixleraAction = "product.view",
        ixleraLabel = "ViewProductDetails",
        ixleraParams = mapOf(
            "personalization" to true,
            "campaignName" to campaignName,
            "campaignId" to campaignId,
            "persoId" to persoId,
            "name" to product.name,
            "producer" to product.brand,
            "productId" to product.sku,
            "\$SKU" to product.sku,
            "finalUnitPrice" to product.finalPrice,
        ),
    )
}
