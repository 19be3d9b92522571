/*
 * Receives each city error value from a flow and hands it to the fragment's static city error
 * display, null included.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class CityErrorEmitter(
    private val customerDataFormFragment: CustomerDataFormFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        CustomerDataFormFragment.showCityErrorStatic(customerDataFormFragment, value)
    }
}
