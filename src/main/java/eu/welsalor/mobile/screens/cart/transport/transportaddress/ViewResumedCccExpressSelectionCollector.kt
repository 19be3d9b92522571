/*
 * Collects the given Unit flow until it completes or the calling coroutine is cancelled,
 * triggering the CCC express selection on the fragment for each emission.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class ViewResumedCccExpressSelectionCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Unit>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        flow.collect(CccExpressSelectionEmitter(customerDataFormFragment))
    }
}
