/*
 * Collects the form state flow into a StateEmitter for the fragment; the call suspends until the
 * flow completes or is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

class ViewResumedCollector(
    private val flow: Flow<CustomerDataFormState>,
    private val fragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() = flow.collect(StateEmitter(fragment))
}
