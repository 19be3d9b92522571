package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given favorite state flow into the fragment.
 */
internal suspend fun ProductDetailsFragment.DetailsCollectorC(flow: Flow<ProductDetailsFavoriteState>): Unit = flow.collect(DetailsEmitterC(this))
