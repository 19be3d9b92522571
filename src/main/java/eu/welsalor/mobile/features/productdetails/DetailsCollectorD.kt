package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given recommendations state flow into the fragment.
 */
internal suspend fun ProductDetailsFragment.DetailsCollectorD(flow: Flow<FeaturedProductsState>): Unit = flow.collect(DetailsEmitterD(this))
