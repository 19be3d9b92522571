/*
 * Feeds Boolean emissions to setLoading while the view lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun observeFlagState(fragment: Fragment, state: Lifecycle.State, flow: Flow<Boolean>, view: OrderChangePersonalDetailsFragment) {
    // The lifecycle comes from fragment, while values go to view.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) { flow.collect(FlagStateEmitter(view)) }
}
