/*
 * Collects the Boolean flow until it completes or is cancelled, passing each value through
 * NextEnabledEmitter to the fragment's setNextEnabled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class ViewResumedNextEnabledCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        flow.collect(NextEnabledEmitter(customerDataFormFragment))
    }
}
