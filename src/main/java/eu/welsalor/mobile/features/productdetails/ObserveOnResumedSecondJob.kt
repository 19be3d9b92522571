/*
 * Drives toolbar updates from a ToolbarVariant flow, collecting only while the first fragment's
 * view lifecycle is at least state.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.productdetails.model.ToolbarVariant

private suspend inline fun ObserveOnResumedSecondJob(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<ToolbarVariant>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // Suspends until that view lifecycle is destroyed; each re-entry into state starts a new
    // collection.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(ObserveOnResumedSecondCollector(
            fragment = productDetailsFragment))
    }
}
