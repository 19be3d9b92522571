/*
 * Collects the flow into a CityErrorEmitter for the fragment, suspending until the flow ends,
 * fails or the coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

class ViewResumedCityErrorCollector(
    private val flow: Flow<String?>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend fun collectFlow() {
        flow.collect(CityErrorEmitter(customerDataFormFragment))
    }
}
