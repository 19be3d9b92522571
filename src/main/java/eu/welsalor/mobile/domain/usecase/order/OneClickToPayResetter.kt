/*
 * Clears the order held in the order session by calling OrderSession.clearOrder.
 */
package eu.welsalor.mobile.domain.usecase.order

import eu.welsalor.mobile.domain.data.order.OrderSession

class OneClickToPayResetter(private val oneClickToPayProcessStore: OrderSession) {

    fun reset() {
        oneClickToPayProcessStore.clearOrder()
    }
}
