/*
 * Lifecycle-bound launcher that runs ResumedLoadingStateCollect while the fragment's view is at
 * least in the given state.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedLoadingStateLauncher(
  fragment: Fragment,
  state: Lifecycle.State,
  flow: Flow<LoadingState>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  // Each re-entry into the state starts a fresh collection, so a cold flow is collected again from
  // its start.
  fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      ResumedLoadingStateCollect(flow, deliveryAddressFragment)
  }
}
