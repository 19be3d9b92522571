/*
 * Collects the Unit flow until it completes or is cancelled, calling the fragment's updatePostCode
 * once per emission.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class ViewResumedPostCodeUpdateCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Unit>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        flow.collect(PostCodeUpdateEmitter(customerDataFormFragment))
    }
}
