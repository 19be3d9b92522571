/*
 * Ties CCC express selection to the fragment's view lifecycle, collecting the flow only while that
 * lifecycle is at least the given state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.repeatOnLifecycle

class ViewResumedCccExpressSelectionObserver(
    private val fragment: androidx.fragment.app.Fragment,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<Unit>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        // Collection is cancelled below the state and restarted with a new collector on return,
        // and invoke suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewResumedCccExpressSelectionCollector(flow, customerDataFormFragment)()
        }
    }
}
