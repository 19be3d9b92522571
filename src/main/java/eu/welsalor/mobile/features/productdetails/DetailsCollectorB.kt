package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ColorSelection
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given color selection flow into the fragment.
 */
internal suspend fun ProductDetailsFragment.DetailsCollectorB(flow: Flow<ColorSelection>): Unit = flow.collect(DetailsEmitterB(this))
