/*
 * Moves the map camera to each coordinate from a flow, but only while the view lifecycle is at
 * least the given state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.observeMapCoordinates(
    state: Lifecycle.State,
    flow: Flow<MapCoordinates>,
    fragment: GooglePickupPointMapFragment
) {
    // Collection is cancelled when the view lifecycle drops below state and restarts with a fresh
    // collector on return; this call suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(MapCoordinatesCollector(fragment))
    }
}
