package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.AddToCartButtonState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each AddToCartButtonState to the fragment unchanged, in emission order.
 */
class ObserveOnResumedCollector(private val fragment: ProductDetailsFragment) :
    FlowCollector<AddToCartButtonState> {
    override suspend fun emit(value: AddToCartButtonState) {
        fragment.updateAddToCartState(value)
    }
}
