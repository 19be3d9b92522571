/*
 * Collects form states only while the fragment's view lifecycle is at least the given state,
 * binding each one through StateEmitter.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ViewResumedObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<CustomerDataFormState>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle restarts collection each time the state is reached, cancels it below
        // that state, and suspends until the view is destroyed.
        fragment
            .viewLifecycleOwner
            .repeatOnLifecycle(state) { ViewResumedCollector(flow, customerDataFormFragment).invoke() }
    }
}
