/*
 * Forwards each Boolean from a visibility flow to ProductDetailsFragment.setSizeTableVisibleStatic
 * for the fragment given at construction.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.FlowCollector

class VisibilityEmitter(
    private val productDetailsFragment: ProductDetailsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(isVisible: Boolean) = ProductDetailsFragment.setSizeTableVisibleStatic(productDetailsFragment, isVisible)
}
