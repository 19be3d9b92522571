/*
 * Collects the Unit flow into a UnitEmitter for the fragment; the call suspends until the flow
 * completes or is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

class ViewResumedUnitCollector(
    private val flow: Flow<Unit>,
    private val fragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() = flow.collect(UnitEmitter(fragment))
}
