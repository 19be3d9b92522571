/*
 * Collects a string flow while the fragment's view lifecycle is at least the given state, passing
 * each value to the contact error setter.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection is cancelled when the view drops below state and restarted when it returns; the call
 * suspends until the view lifecycle is destroyed.
 */
internal suspend fun ViewStartedDetailCollector(fragment: Fragment, state: Lifecycle.State, flow: Flow<String>, editCustomerAddressFragment: EditCustomerAddressFragment) = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
    flow.collect(ViewStartedDetailEmitter(editCustomerAddressFragment))
}
