/*
 * Ties collection of a text flow to the fragment's view lifecycle; each text reaches the
 * fragment's showMessage through StringFlowCollector and StringFlowEmitter.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the fragment's view lifecycle is at least in [state].
 */
class ResumedStringFlowObserver(
    private val viewFragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: OrderChangePersonalDetailsFragment
) {
    suspend fun observe() {
        // Each time state is reached, collection starts with a fresh collector, and it is
        // cancelled when the lifecycle drops below state.
        viewFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            StringFlowCollector(flow, fragment).collect()
        }
    }
}
