/*
 * Holds the total price of the items together with free transport information.
 */
package eu.welsalor.mobile.domain.model.cart

import eu.welsalor.mobile.domain.model.prices.Price

data class CartSummaryPreview(
    val totalItemsPrice: Price,
    val freeTransportInfo: FreeTransportInfo,
)
