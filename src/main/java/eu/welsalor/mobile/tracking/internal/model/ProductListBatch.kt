/*
 * Firebase-only view_item_list event for a batch of products from a listing. The list name is
 * always the PersonalizationListing category title, and the products are turned into indexed item
 * bundles.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

@InternalEventsTrackerApi
internal data class ProductListBatch private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Any of the three ids may be null and is still put into the params under its key.
     */
    constructor(
        campaignName: String?,
        persoId: String?,
        itemListId: String?,
        products: List<AnalyticsProduct>,
    ) : this(
        firebaseName = "view_item_list",
        firebaseParams = listOf(
            "campaign_name" to campaignName,
            "perso_id" to persoId,
            "item_list_id" to itemListId,
            "item_list_name" to PersonalizationType.PersonalizationListing.categoryTitle,
            "items" to products.toIndexedItemBundles()
        )
    )
}
