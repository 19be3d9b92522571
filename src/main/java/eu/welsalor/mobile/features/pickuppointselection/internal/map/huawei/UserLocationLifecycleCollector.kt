/*
 * Shows user locations on the map only while the fragment's view lifecycle is at least the given
 * state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.Flow

internal class UserLocationLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<MapCoordinates>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    /**
     * Uses viewLifecycleOwner, so call it only after the view exists; each return to the state
     * starts a new collection.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            UserLocationFlowCollector(flow, mapFragment).collect()
        }
    }
}
