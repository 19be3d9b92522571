/*
 * Collector that ignores the Unit value and asks the fragment to update its post code on each
 * emission.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

internal class SignalEmitter(private val fragment: CustomerDataFormFragment) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {

        fragment.updatePostCode()
    }
}
