/*
 * Collects an Int flow into orderFragment while the view lifecycle of fragment is at least state.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ResumedIntLaunchBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val orderFragment: OrderChangePersonalDetailsFragment
) {

  suspend fun run() {
    // Cancels collection below state, restarts it on each return, and suspends until the view is
    // destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      ResumedIntFlowBlock(flow, orderFragment).run()
    }
  }
}
