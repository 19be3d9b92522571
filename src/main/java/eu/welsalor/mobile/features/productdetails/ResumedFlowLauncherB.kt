package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.productdetails.model.ColorSelection
import kotlinx.coroutines.flow.Flow

/**
 * Watches a color selection flow only while the view lifecycle is at the desired state.
 */
internal suspend fun ProductDetailsFragment.ResumedFlowLauncherB(state: Lifecycle.State, flow: Flow<ColorSelection>): Unit = viewLifecycleOwner.repeatOnLifecycle(state) { DetailsCollectorB(flow) }
