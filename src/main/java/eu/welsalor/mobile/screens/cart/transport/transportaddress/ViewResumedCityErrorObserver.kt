/*
 * Runs ViewResumedCityErrorCollector's collectFlow on the nullable String flow only while the
 * fragment's view lifecycle is at least the given state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.repeatOnLifecycle

class ViewResumedCityErrorObserver(
    private val fragment: androidx.fragment.app.Fragment,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<String?>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        // A new collector is built on every restart, and the block is cancelled whenever the view
        // lifecycle drops below the state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewResumedCityErrorCollector(flow, customerDataFormFragment).collectFlow()
        }
    }
}
