/*
 * Feeds Boolean emissions to setSaveButtonEnabled while the view lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun observeEnabledState(fragment: Fragment, state: Lifecycle.State, flow: Flow<Boolean>, view: OrderChangePersonalDetailsFragment) {
    // Call only once the view exists, since viewLifecycleOwner requires one.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) { flow.collect(EnabledStateEmitter(view)) }
}
