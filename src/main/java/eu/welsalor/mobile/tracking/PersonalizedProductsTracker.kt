/*
 * Reports a set of personalized products as one ProductsSeen event. Each product is mapped with
 * the market currency and a context that holds only its position. The personalization placement,
 * slug, persoId and campaignId are attached to the event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.ProductsSeen

class PersonalizedProductsTracker internal constructor(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore
) {
    @Suppress("Detekt.SwallowedException")
    private val currency: Currency
        get() = marketConfigStore.requireConfig().currency

    fun trackProducts(
        personalizationData: PersonalizationData,
        products: List<Pair<ListProduct, Int>>
    ) {
        // Currency is read once into a local, so every product in the batch uses the same value
        // and requireConfig is not called per product.
        val currency = currency
        val placement = personalizationData.placement.value
        val slug = personalizationData.slug?.value
        val persoId = personalizationData.persoId?.value
        val campaignId = personalizationData.campaignId?.value

        // Each pair's Int becomes the product's index in ProductContextData. For example, (shoe,
        // 3) is reported at index 3, whatever its position in the list.
        val analyticsProducts = products.map { (listProduct, positionIndex) ->
            ProductEventMapper.fromListProduct(
                listProduct,
                currency,
                ProductContextData(index = positionIndex)
            )
        }

        // Slug is sent as campaignName and campaignId as itemListId. Unlike the other three
        // fields, placement is read without a null check.
        analytics.track(
            ProductsSeen(
                campaignName = slug,
                persoId = persoId,
                itemListId = campaignId,
                placement = placement,
                products = analyticsProducts
            )
        )
    }
}
