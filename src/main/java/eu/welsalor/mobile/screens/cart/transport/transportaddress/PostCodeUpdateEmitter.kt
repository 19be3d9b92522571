/*
 * Calls the form fragment's updatePostCode once for each Unit received from a collected flow; the
 * value carries no data.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class PostCodeUpdateEmitter(
    private val customerDataFormFragment: CustomerDataFormFragment,
) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        customerDataFormFragment.updatePostCode()
    }
}
