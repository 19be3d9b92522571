package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.Flow

/**
 * Watches a recommendations flow only while the view lifecycle is at the desired state.
 */
internal suspend fun ProductDetailsFragment.ResumedFlowLauncherD(state: Lifecycle.State, flow: Flow<FeaturedProductsState>): Unit = viewLifecycleOwner.repeatOnLifecycle(state) { DetailsCollectorD(flow) }
