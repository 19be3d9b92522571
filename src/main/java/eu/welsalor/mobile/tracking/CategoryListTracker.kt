/*
 * Turns a category listing into one analytics event. Each product and its context data is mapped
 * through ProductEventMapper with the given currency, and the resulting list is wrapped in one of
 * two event types depending on whether personalization data is present. The chosen event is passed
 * once to the AnalyticsTracker.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.ProductListBatch
import eu.welsalor.mobile.tracking.internal.model.ProductListItemsBatchEvent

class CategoryListTracker internal constructor(
    private val analytics: AnalyticsTracker,
) {
    fun trackCategoryList(
        categoryTitle: String?,
        currency: Currency,
        productsWithContextData: Map<ListProduct, ProductContextData>,
        personalizationData: PersonalizationData?
    ) {
        // With personalization data, the batch carries slug, persoId and campaignId and drops
        // categoryTitle. Without it, only the title and products are sent. Null personalization
        // fields become null event fields; they do not stop the event.
        val event = if (personalizationData != null) {
            // Product order in the event follows the map's iteration order.
            ProductListBatch(
                campaignName = personalizationData.slug?.value,
                persoId = personalizationData.persoId?.value,
                itemListId = personalizationData.campaignId?.value,
                products = productsWithContextData.map { item ->
                    ProductEventMapper.fromListProduct(
                        product = item.key,
                        currency = currency,
                        contextData = item.value
                    )
                }
            )
        } else {
            // An empty map still produces and tracks an event, with an empty product list.
            ProductListItemsBatchEvent(
                products = productsWithContextData.map { item ->
                    ProductEventMapper.fromListProduct(
                        product = item.key,
                        currency = currency,
                        contextData = item.value
                    )
                },
                categoryTitle = categoryTitle,
            )
        }
        analytics.track(event)
    }
}
