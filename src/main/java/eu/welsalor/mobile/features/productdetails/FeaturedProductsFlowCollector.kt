/*
 * Runs one collection of the FeaturedProductsState flow with a new FeaturedProductsEmitter, and
 * returns only when the flow completes or collection is cancelled.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import kotlinx.coroutines.flow.Flow

class FeaturedProductsFlowCollector(
    private val flow: Flow<FeaturedProductsState>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() = flow.collect(
        FeaturedProductsEmitter(
            productDetailsFragment = productDetailsFragment
        )
    )
}
