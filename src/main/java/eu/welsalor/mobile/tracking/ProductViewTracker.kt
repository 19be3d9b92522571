/*
 * Reports a product details view as one of two events. A plain LoadProductDetails is sent when no
 * personalization data is given, and ProductDetailsSeen with campaign fields is sent when it is.
 * Both map the product through ProductEventMapper.fromProduct, using the market currency read
 * through requireConfig on each call.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.LoadProductDetails
import eu.welsalor.mobile.tracking.internal.model.ProductDetailsSeen

internal class ProductViewTracker internal constructor(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore
) {
    @Suppress("Detekt.SwallowedException")
    private val currency: Currency
        get() = marketConfigStore.requireConfig().currency

    fun trackProductView(
        product: Product,
        contextData: ProductContextData,
        personalizationData: PersonalizationData?
    ) {
        // The plain branch passes the caller's contextData to the mapper, so that context reaches
        // the event.
        if (personalizationData == null) {
            analytics.track(
                LoadProductDetails(
                    product = ProductEventMapper.fromProduct(
                        product = product,
                        currency = currency,
                        contextData = contextData
                    )
                )
            )
        } else {
            // The personalized branch maps the product without contextData, so the passed context
            // is not reported. Slug becomes campaignName, and a null persoId, campaignId or slug
            // leaves that field null.
            analytics.track(
                ProductDetailsSeen(
                    product = ProductEventMapper.fromProduct(
                        product = product,
                        currency = currency
                    ),
                    persoId = personalizationData.persoId?.value,
                    campaignId = personalizationData.campaignId?.value,
                    campaignName = personalizationData.slug?.value
                )
            )
        }
    }
}
