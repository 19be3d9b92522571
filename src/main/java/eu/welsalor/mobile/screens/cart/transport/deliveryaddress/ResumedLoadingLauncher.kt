/*
 * Restarts loading-state collection each time the fragment's view reaches the given state, and
 * cancels it when the view falls below it.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedLoadingLauncher(
  fragment: Fragment,
  state: Lifecycle.State,
  flow: Flow<LoadingState>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  // Uses the view's lifecycle rather than the fragment's, so collection stops once the view is
  // destroyed.
  fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      ResumedLoadingCollect(flow, deliveryAddressFragment)
  }
}
