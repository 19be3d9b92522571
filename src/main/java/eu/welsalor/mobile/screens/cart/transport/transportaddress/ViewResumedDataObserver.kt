/*
 * Collects form errors only while the fragment's view lifecycle is at least the given state,
 * showing each one through DataEmitter.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ViewResumedDataObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<FormError>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle restarts collection each time the state is reached, cancels it below
        // that state, and suspends until the view is destroyed.
        fragment
            .viewLifecycleOwner
            .repeatOnLifecycle(state) { ViewResumedDataCollector(flow, customerDataFormFragment).invoke() }
    }
}
