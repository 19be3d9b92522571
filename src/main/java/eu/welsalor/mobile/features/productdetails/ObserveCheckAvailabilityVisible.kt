package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collect Flow on the view lifecycle using repeatOnLifecycle and pass values to the fragment */
internal suspend fun observeCheckAvailabilityVisible(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // Collection stops below state and restarts on return, so a cold flow starts over from its
    // first value.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            productDetailsFragment.setCheckAvailabilityVisible(it)
        }
    }
}
