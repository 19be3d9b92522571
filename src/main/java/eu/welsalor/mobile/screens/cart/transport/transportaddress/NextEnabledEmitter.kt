/*
 * Passes each Boolean received from a collected flow to the form fragment's setNextEnabled, so the
 * latest emitted value sets whether next is enabled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class NextEnabledEmitter(
    private val customerDataFormFragment: CustomerDataFormFragment,
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        customerDataFormFragment.setNextEnabled(value)
    }
}
