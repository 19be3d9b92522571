/*
 * Collects the availability flow once with an AvailabilityEmitter, suspending until the flow
 * completes or the calling coroutine is cancelled.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.Flow

class AvailabilityFlowCollector(
    private val flow: Flow<Boolean>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() = flow.collect(
        AvailabilityEmitter(
            productDetailsFragment = productDetailsFragment
        )
    )
}
