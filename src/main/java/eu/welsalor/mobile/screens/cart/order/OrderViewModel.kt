/*
 * Exposes the order-step stream from the use case as read-only LiveData and forwards back presses
 * to the navigate-back use case. It holds no state of its own.
 */
package eu.welsalor.mobile.screens.cart.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious
import eu.welsalor.mobile.usecase.OrderUseCase

internal class OrderViewModel(
    observeOrderStep: OrderUseCase,
    navigateOrderTransportScreenBack: NavigateBackToPrevious,
) : ViewModel() {

    private val navigateBack = navigateOrderTransportScreenBack
    private val stepLiveData = observeOrderStep.orders

    val step: LiveData<OrderStep> get() = stepLiveData

    fun goBack() {
        navigateBack.navigateBackToPrevious()
    }
}
