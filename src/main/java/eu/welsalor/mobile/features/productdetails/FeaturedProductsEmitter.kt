/*
 * Adapts ProductDetailsFragment.setFeaturedProductsStateStatic into a FlowCollector, so each
 * emitted FeaturedProductsState is applied to the fragment given at construction.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.FlowCollector

class FeaturedProductsEmitter(
    private val productDetailsFragment: ProductDetailsFragment
) : FlowCollector<FeaturedProductsState> {

    override suspend fun emit(value: FeaturedProductsState) = ProductDetailsFragment.setFeaturedProductsStateStatic(productDetailsFragment, value)
}
