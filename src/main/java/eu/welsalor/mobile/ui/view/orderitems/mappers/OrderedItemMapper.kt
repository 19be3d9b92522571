/*
 * Turns an item from a placed order into an ordered-content UI row, copying its product data and
 * eSizeMe feedback. The shared cart feature set decides whether fit rating is enabled.
 */
package eu.welsalor.mobile.ui.view.orderitems.mappers

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.order.OrderedItem
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

class OrderedItemMapper(
    private val config: CartFeatureSet
) {
    fun mapOrdered(orderedItem: OrderedItem): UiOrderItem.Content.Ordered = UiOrderItem.Content.Ordered(
        product = orderedItem.product,
        productHash = orderedItem.productHash,
        uiProductPrices = ProductPrices(
            null,
            orderedItem.productPrice,
            null
        ),
        usesEsizeMe = orderedItem.hasEsizeMeScanId(),
        isFitRatingEnabled = config.isEsizeMeEnabled(),
        esizeMeFeedback = orderedItem.esizeMeFeedback
    )
}
