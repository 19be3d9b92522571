/*
 * Collects rationale signals into the map fragment only while the fragment's view lifecycle is at
 * least the given state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class PermissionRationaleLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    /**
     * Suspends until the view is destroyed, so launch it in its own coroutine.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PermissionRationaleFlowCollector(flow, mapFragment).collect()
        }
    }
}
