/*
 * Feeds the user-location flow to the map fragment through the collectUserLocation extension, but
 * only while the fragment's view is at least in the given lifecycle state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import eu.welsalor.mobile.domain.model.location.MapCoordinates

// Collects the flow whenever the fragment's view lifecycle reaches the given state.
internal class UserLocationLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<MapCoordinates>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    /**
     * Reading viewLifecycleOwner requires the fragment's view to exist. The call suspends until
     * that view lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collectUserLocation(mapFragment)
        }
    }
}
