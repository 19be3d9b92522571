/*
 * Collects AddressStep values into a StateEmitter for the fragment until the flow completes or is
 * cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

internal suspend fun wrapFlow(
    flow: Flow<AddressStep>,
    fragment: CustomerDataFormFragment
) {

    flow.collect(StateEmitter(fragment))
}
