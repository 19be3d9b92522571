/*
 * Feeds a size-selection flow into the floating add-to-cart view, but only while the fragment's
 * view lifecycle is at least the given state.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.productdetails.sizeSelection.SelectSizeButtonState
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCart

private suspend inline fun ObserveOnResumedCartJob(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<SelectSizeButtonState>,
    cart: FloatingAddToCart,
) {
    // Needs the fragment's view to exist; collection is cancelled below state and restarted on
    // re-entry, and the call returns once the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(ObserveOnResumedCartCollector(cart))
    }
}
