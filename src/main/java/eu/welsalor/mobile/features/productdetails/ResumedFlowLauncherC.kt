package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import kotlinx.coroutines.flow.Flow

/**
 * Watches a favorite state flow only while the view lifecycle is at the desired state.
 */
internal suspend fun ProductDetailsFragment.ResumedFlowLauncherC(state: Lifecycle.State, flow: Flow<ProductDetailsFavoriteState>): Unit = viewLifecycleOwner.repeatOnLifecycle(state) { DetailsCollectorC(flow) }
