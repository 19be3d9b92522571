package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.usecase.SetCartCustomerData

/**
 * Events for the customer data step; only CartCustomerDataParamsReady carries a payload.
 */
sealed interface CustomerDataEvent {
    data class CartCustomerDataParamsReady(val params: SetCartCustomerData.SetCartCustomerParams) : CustomerDataEvent

    object Retry : CustomerDataEvent

    object Refresh : CustomerDataEvent

    object Idle : CustomerDataEvent
}
