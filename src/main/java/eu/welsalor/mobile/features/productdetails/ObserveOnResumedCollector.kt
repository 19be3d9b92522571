package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ActionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each ActionState to the fragment unchanged, in emission order.
 */
class ObserveOnResumedCollector(private val fragment: ProductDetailsFragment) :
    FlowCollector<ActionState> {
    override suspend fun emit(value: ActionState) {
        fragment.updateAddToCartState(value)
    }
}
