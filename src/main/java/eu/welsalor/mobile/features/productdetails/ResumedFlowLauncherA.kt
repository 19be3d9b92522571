package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Watches a boolean flow only while the view lifecycle is at the desired state.
 */
internal suspend fun ProductDetailsFragment.ResumedFlowLauncherA(state: Lifecycle.State, flow: Flow<Boolean>): Unit = viewLifecycleOwner.repeatOnLifecycle(state) { ObserveOnResumedBooleanFlowJob(flow, this@ResumedFlowLauncherA) }
