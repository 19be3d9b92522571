/*
 * Watches transport change signals only while the fragment's view lifecycle is at least the given
 * state, notifying the fragment through UnitEmitter.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ViewResumedUnitObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val customerDataFormFragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle restarts collection each time the state is reached, cancels it below
        // that state, and suspends until the view is destroyed.
        fragment
            .viewLifecycleOwner
            .repeatOnLifecycle(state) { ViewResumedUnitCollector(flow, customerDataFormFragment).invoke() }
    }
}
