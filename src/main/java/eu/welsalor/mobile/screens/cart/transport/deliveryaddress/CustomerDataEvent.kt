/*
 * Closed set of events: ParamsReady carries SetCartCustomerData parameters, while Retry, Refresh
 * and Idle are singletons carrying no data.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.usecase.SetCartCustomerData

internal sealed interface CustomerDataEvent {
    data class ParamsReady(val params: SetCartCustomerData.Params) : CustomerDataEvent

    object Retry : CustomerDataEvent

    object Refresh : CustomerDataEvent

    object Idle : CustomerDataEvent
}
