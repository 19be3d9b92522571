/*
 * Collects add-to-cart button states into a collector bound to the product details fragment, only
 * while the view lifecycle is at least state.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend inline fun ObserveOnResumedJob(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<eu.welsalor.mobile.features.productdetails.model.AddToCartButtonState>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // Falling below state cancels collection; each return to state starts a new collector and
    // resubscribes to the flow.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(ObserveOnResumedCollector(productDetailsFragment))
    }
}
