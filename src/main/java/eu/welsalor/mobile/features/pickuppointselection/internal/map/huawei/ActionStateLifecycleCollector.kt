/*
 * Collects action states into the map fragment only while the fragment's view lifecycle is at
 * least the given state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.Flow

internal class ActionStateLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PickupPointActionState>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    /**
     * Suspends until the view is destroyed, so launch it in its own coroutine; each return to the
     * state starts a fresh collection.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ActionStateFlowCollector(flow, mapFragment).collect()
        }
    }
}
