/*
 * Forwards each Boolean from the availability flow to
 * ProductDetailsFragment.setEsizeMeVisibleStatic for the fragment given at construction.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.FlowCollector

class AvailabilityEmitter(
    private val productDetailsFragment: ProductDetailsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(isVisible: Boolean) = ProductDetailsFragment.setEsizeMeVisibleStatic(productDetailsFragment, isVisible)
}
