/*
 * Passes each emitted value to the fragment as the try-on infobox visibility.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.FlowCollector

class ObserveOnResumedBooleanCollector<T>(private val fragment: ProductDetailsFragment) :
    FlowCollector<T> {
    /**
     * Values must be Booleans, or the cast throws.
     */
    override suspend fun emit(value: T) {
        (fragment).setTryOnInfoboxVisible(value as Boolean)
    }
}
