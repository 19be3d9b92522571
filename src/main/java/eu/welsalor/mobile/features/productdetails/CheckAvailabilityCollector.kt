package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the check-availability item for each true value and hides it for false.
 */
internal class CheckAvailabilityCollector(
    private val productDetailsFragment: ProductDetailsFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        productDetailsFragment.setCheckAvailabilityVisible(value as Boolean)
    }
}
