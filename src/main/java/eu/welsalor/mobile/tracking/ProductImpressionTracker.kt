/*
 * Reports a click on a product in a list. Which event is sent depends on whether the product came
 * from personalized content. Both events build the product part with ProductEventMapper from the
 * list product, the market currency and optional context data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.ProductEventMapper
import eu.welsalor.mobile.tracking.internal.model.ProductClicked
import eu.welsalor.mobile.tracking.internal.model.SelectItemEvent

class ProductImpressionTracker(
    private val analytics: AnalyticsTracker,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Read fresh from the market config on each access, so each event's product mapping uses the
     * current currency.
     */
    private val currency: Currency get() = marketConfigStore.requireConfig().currency

    fun trackProductImpression(
        product: ListProduct,
        productContextData: ProductContextData?,
        personalizationData: PersonalizationData?,
    ) {
        // Without personalization data the click is a plain select-item event. For example, a
        // search-result product with null personalizationData goes here.
        if (personalizationData == null) {
            analytics.track(
                SelectItemEvent(
                    product = ProductEventMapper.fromListProduct(product, currency, productContextData),
                ),
            )
        } else {
            // With personalization data the event also carries the placement and the optional
            // campaign id, slug (sent as campaignName) and perso id. Each optional value becomes
            // null when absent.
            analytics.track(
                ProductClicked(
                    placement = personalizationData.placement.value,
                    campaignId = personalizationData.campaignId?.value,
                    campaignName = personalizationData.slug?.value,
                    persoId = personalizationData.persoId?.value,
                    product = ProductEventMapper.fromListProduct(product, currency, productContextData),
                ),
            )
        }
    }

}
