/*
 * Reports whether the order session holds an active order, by asking OrderSession.hasActiveOrder.
 */
package eu.welsalor.mobile.domain.usecase.order

import eu.welsalor.mobile.domain.data.order.OrderSession

class OneClickToPayChecker(private val oneClickToPayProcessStore: OrderSession) {

    fun isAvailable(): Boolean {
        return oneClickToPayProcessStore.hasActiveOrder()
    }
}
