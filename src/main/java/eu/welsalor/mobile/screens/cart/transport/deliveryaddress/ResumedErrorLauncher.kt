/*
 * Ties error collection to the fragment's view lifecycle, so it starts whenever the view reaches
 * the given state.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedErrorLauncher(
  fragment: Fragment,
  state: Lifecycle.State,
  flow: Flow<DeliveryAddressError>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  // Suspends until the view lifecycle is destroyed. Reading viewLifecycleOwner before the view
  // exists throws.
  fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      ResumedErrorCollect(flow, deliveryAddressFragment)
  }
}
