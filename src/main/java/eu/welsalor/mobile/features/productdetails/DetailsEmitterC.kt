/*
 * Passes every ProductDetailsFavoriteState from the collected flow to the fragment's
 * updateFavoriteState, one call per emitted value, in emission order.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by DetailsCollectorC.
 */
internal class DetailsEmitterC(
    private val _fragment: ProductDetailsFragment
) : FlowCollector<ProductDetailsFavoriteState> {
    override suspend fun emit(value: ProductDetailsFavoriteState) {

        _fragment.updateFavoriteState(value)

    }
}
