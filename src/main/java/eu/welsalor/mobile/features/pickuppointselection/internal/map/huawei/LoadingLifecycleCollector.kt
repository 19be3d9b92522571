package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LoadingLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val owner: HuaweiPickupPointMapFragment
) {
    /**
     * Suspends until the view is destroyed. Call it only while the view exists, because
     * viewLifecycleOwner throws when it is null.
     */
    suspend fun run() {
        // Collects the flow while the fragment's view lifecycle is at least in the given state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LoadingFlowCollector(flow, owner).invoke()
        }
    }
}
