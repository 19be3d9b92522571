/*
 * Hands each emitted toolbar variant to the fragment's static toolbar updater.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ToolbarVariant
import kotlinx.coroutines.flow.FlowCollector

class ObserveOnResumedSecondCollector<T>(private val fragment: ProductDetailsFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be ToolbarVariant, or the cast throws.
        ProductDetailsFragment.updateToolbarStatic(fragment, value as ToolbarVariant)
    }
}
