/*
 * Collector that hands each emitted list of selectable saved transport addresses to the fragment's
 * showAddresses, once per emission.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

internal class ListEmitter(private val fragment: CustomerDataFormFragment) :
    FlowCollector<List<SelectableSavedTransportAddress>> {

    override suspend fun emit(value: List<SelectableSavedTransportAddress>) {

        fragment.showAddresses(value)
    }
}
