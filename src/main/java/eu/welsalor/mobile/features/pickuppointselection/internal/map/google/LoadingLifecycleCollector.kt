/*
 * Runs the loading-flow collection only while the fragment's view lifecycle is at least the given
 * state. It cancels collection below that state and starts a new collection each time the state is
 * reached again.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LoadingLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LoadingFlowCollector(flow, mapFragment).invoke()
        }
    }
}
