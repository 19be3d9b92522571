/*
 * Hands each FeaturedProductsState from the collected flow to the fragment through the static
 * setFeaturedProductsStateStatic, passing the held fragment as its first argument.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by DetailsCollectorD.
 */
internal class DetailsEmitterD(
    private val _fragment: ProductDetailsFragment
) : FlowCollector<FeaturedProductsState> {
    override suspend fun emit(value: FeaturedProductsState) {

        ProductDetailsFragment.setFeaturedProductsStateStatic(_fragment, value)

    }
}
