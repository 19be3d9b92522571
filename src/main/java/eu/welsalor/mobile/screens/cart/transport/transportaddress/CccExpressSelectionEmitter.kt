/*
 * Forwards every Unit received from a collected flow to the form fragment's selectCccExpress call;
 * the value itself is ignored.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class CccExpressSelectionEmitter(
    private val customerDataFormFragment: CustomerDataFormFragment,
) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        customerDataFormFragment.selectCccExpress()
    }
}
