/*
 * Ties collection of the action-state flow to the fragment's view lifecycle. Collection starts
 * when the view reaches the given state, is cancelled when it falls below that state, and starts
 * again on each return.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.Flow

internal class ActionStateLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PickupPointActionState>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    /**
     * Reading viewLifecycleOwner requires the fragment's view to exist. The call suspends until
     * that view lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ActionStateFlowCollector(flow, mapFragment).invoke()
        }
    }
}
