/*
 * Applies each emitted size-selection state to the floating add-to-cart view.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.sizeSelection.SelectSizeButtonState
import eu.welsalor.mobile.features.productdetails.utils.applySizeSelectionState
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCart
import kotlinx.coroutines.flow.FlowCollector

class ObserveOnResumedCartCollector<T>(private val cart: FloatingAddToCart) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The type parameter is not checked here, so any value that is not a SelectSizeButtonState
        // makes this cast throw ClassCastException.
        cart.applySizeSelectionState(value as SelectSizeButtonState)
    }
}
