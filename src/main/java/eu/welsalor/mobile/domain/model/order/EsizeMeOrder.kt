/*
 * Pairs an order and an offer with their EsizeMe order id in one immutable value.
 */
package eu.welsalor.mobile.domain.model.order

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeOrderId
import eu.welsalor.mobile.domain.model.products.OfferId

data class EsizeMeOrder(
    val orderId: OrderId,
    val offerId: OfferId,
    val esizeMeOrderId: EsizeMeOrderId,
)
