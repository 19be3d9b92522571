/*
 * Renders each selected pickup point from a flow on the fragment, but only while the view
 * lifecycle is at least the given state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.pickuppointselection.internal.map.SelectedPickupPoint
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.observePickupState(
    state: Lifecycle.State,
    flow: Flow<SelectedPickupPoint>,
    fragment: GooglePickupPointMapFragment
) {
    // Leaving state cancels collection and re-entering restarts it with a new collector; this call
    // suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(PickupStateCollector(fragment))
    }
}
