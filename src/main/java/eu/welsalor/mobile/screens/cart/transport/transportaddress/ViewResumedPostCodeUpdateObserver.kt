/*
 * Runs the post code update collector only while the fragment's view lifecycle is at least the
 * given state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.repeatOnLifecycle

class ViewResumedPostCodeUpdateObserver(
    private val fragment: androidx.fragment.app.Fragment,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<Unit>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        // Reading viewLifecycleOwner requires the fragment's view to exist, and each restart
        // collects the flow afresh with a new collector.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewResumedPostCodeUpdateCollector(flow, customerDataFormFragment)()
        }
    }
}
