/*
 * Results that the post code validation helper sends on its events flow.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode

import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome

internal sealed interface ValidationEvent {
    object Skipped : ValidationEvent

    /**
     * Checkout params ready to apply, with whether the address change was saved, kept for this
     * order only, or not needed.
     */
    data class CartCustomerDataParamsReady(
        val params: SetCartCustomerData.Params,
        val updateResult: UpdateOutcome,
    ) : ValidationEvent

    object ValidationFailed : ValidationEvent

    object InvalidPostCode : ValidationEvent
}
