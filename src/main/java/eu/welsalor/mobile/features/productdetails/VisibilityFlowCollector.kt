/*
 * Collects the Boolean flow once with a VisibilityEmitter, suspending until the flow completes or
 * the calling coroutine is cancelled.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.Flow

class VisibilityFlowCollector(
    private val flow: Flow<Boolean>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() = flow.collect(
        VisibilityEmitter(
            productDetailsFragment = productDetailsFragment
        )
    )
}
