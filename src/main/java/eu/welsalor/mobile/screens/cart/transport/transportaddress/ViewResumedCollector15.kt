package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.repeatOnLifecycle

class ViewResumedCollector15(
    private val fragment: androidx.fragment.app.Fragment,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<String?>,
    private val customerDataFormFragment: CustomerDataFormFragment,
) {
    suspend operator fun invoke() {
        // Runs the block while the view is at least in state, cancelling it below and restarting
        // on return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewResumedFlowCollector15(flow, customerDataFormFragment).collectFlow()
        }
    }
}
