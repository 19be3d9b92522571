/*
 * Runs a ResumedToggleFlowBlock over a Boolean flow whenever the view lifecycle reaches state.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun observeResumedFlow(fragment: Fragment, state: Lifecycle.State, flow: Flow<Boolean>, view: OrderChangePersonalDetailsFragment) {
    // Each restart builds a new block, and dropping below state cancels that block's coroutine.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) { ResumedToggleFlowBlock(flow, view).run() }
}
