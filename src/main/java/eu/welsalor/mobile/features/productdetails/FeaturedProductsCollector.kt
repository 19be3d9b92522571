/*
 * Collects FeaturedProductsState values while the fragment's view lifecycle is at least state,
 * handing each to ProductDetailsFragment.setFeaturedProductsStateStatic via the flow collector and
 * emitter.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.Flow

class FeaturedProductsCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<FeaturedProductsState>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    /**
     * Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
     */
    suspend fun collect() {
        // Leaving state cancels the inner collection, and reaching it again restarts it; the call
        // suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            FeaturedProductsFlowCollector(
                flow = flow,
                productDetailsFragment = productDetailsFragment
            ).collect()
        }
    }
}
