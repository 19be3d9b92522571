/*
 * Binds each Account from the flow to the fragment while its view lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.account.Account
import kotlinx.coroutines.flow.Flow

suspend inline fun observeAccount(fragment: Fragment, state: Lifecycle.State, flow: Flow<Account>, view: OrderChangePersonalDetailsFragment) {
    // Collection stops below state and restarts with a fresh emitter.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) { flow.collect(AccountEmitter(view)) }
}
