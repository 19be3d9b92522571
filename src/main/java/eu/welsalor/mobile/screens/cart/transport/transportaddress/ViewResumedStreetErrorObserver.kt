/*
 * Ties street error collection to the fragment's view lifecycle, using a new collector on each
 * start.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ViewResumedStreetErrorObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend fun observe() {
        // Collection starts at the given state, is cancelled below it and restarts on return;
        // observe suspends until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewResumedStreetErrorCollector(flow, customerDataFormFragment).collectFlow()
        }
    }
}
