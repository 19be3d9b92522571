/*
 * Collects TransportInfoSection values only while the fragment's view lifecycle is at least state,
 * routing each through DetailsStateFlowCollector and DetailsStateEmitter into
 * ProductDetailsFragment.updateTransportInfoStatic.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.productdetails.model.TransportInfoSection
import kotlinx.coroutines.flow.Flow

class DetailsStateCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<TransportInfoSection>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() {
        // Collection is cancelled when the lifecycle drops below state and started afresh when it
        // returns; this call returns only once the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            DetailsStateFlowCollector(
                flow = flow,
                productDetailsFragment = productDetailsFragment
            ).collect()
        }
    }
}
