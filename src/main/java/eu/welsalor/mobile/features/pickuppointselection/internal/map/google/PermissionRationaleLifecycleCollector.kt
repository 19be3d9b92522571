/*
 * Collects the rationale flow only while the fragment's view lifecycle is at least the given
 * state. It cancels collection below that state and starts a new collection on each return to it.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class PermissionRationaleLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PermissionRationaleFlowCollector(flow, mapFragment).invoke()
        }
    }
}
