/*
 * Collects the address-list flow into the fragment, suspending until the flow ends or is
 * cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

internal suspend fun wrapList(
    flow: Flow<List<SelectableSavedTransportAddress>>,
    fragment: CustomerDataFormFragment
) {

    flow.collect(ListEmitter(fragment))
}
