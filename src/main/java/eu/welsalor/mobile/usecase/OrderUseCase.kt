/*
 * Exposes the order navigator's step states as LiveData, delegating on every read instead of
 * storing them here.
 */
package eu.welsalor.mobile.usecase

import androidx.lifecycle.LiveData
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator
import eu.welsalor.mobile.screens.cart.order.OrderStep

internal class OrderUseCase(private val orderNavigator: OrderNavigator) {

    val orders: LiveData<OrderStep>
        get() = orderNavigator.stepStates
}
