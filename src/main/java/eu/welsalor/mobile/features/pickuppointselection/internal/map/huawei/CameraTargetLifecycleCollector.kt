/*
 * Moves the map camera to each coordinate the flow emits, but only while the fragment's view
 * lifecycle is at least the given state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.Flow

internal class CameraTargetLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<MapCoordinates>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    /**
     * Collection is cancelled when the view drops below the state and restarts when it returns;
     * the call suspends until the view is destroyed.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { mapFragment.setCameraToCoordinates(it) }
        }
    }
}
