/*
 * Collects the untyped flow into a TextEmitter for the fragment, suspending until the flow ends,
 * fails or the coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

class ViewResumedEmailErrorCollector(
    private val flow: Flow<Any?>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend fun collectFlow() {
        flow.collect(TextEmitter(customerDataFormFragment))
    }
}
