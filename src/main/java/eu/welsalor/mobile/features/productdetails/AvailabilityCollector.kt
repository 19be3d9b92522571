/*
 * Collects a Boolean flow only while the fragment's view lifecycle is at least state, passing each
 * value on to ProductDetailsFragment.setEsizeMeVisibleStatic.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AvailabilityCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() {
        // Suspends until the view is destroyed, and starts a new collection each time the
        // lifecycle reaches state again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AvailabilityFlowCollector(
                flow = flow,
                productDetailsFragment = productDetailsFragment
            ).collect()
        }
    }
}
