package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collect Flow on the view lifecycle using repeatOnLifecycle and pass values to the fragment */
internal suspend fun observeCheckAvailability(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // Suspends until the view lifecycle is destroyed; collection is cancelled below state and
    // restarted on return to it.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        // A new collector is built on every restart, so it holds no state across stop and start.
        flow.collect(CheckAvailabilityCollector(productDetailsFragment))
    }
}
