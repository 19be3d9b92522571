/*
 * Runs one collection of the TransportInfoSection flow, sending each value to a new
 * DetailsStateEmitter, and returns only when the flow completes or collection is cancelled.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.TransportInfoSection
import kotlinx.coroutines.flow.Flow

class DetailsStateFlowCollector(
    private val flow: Flow<TransportInfoSection>,
    private val productDetailsFragment: ProductDetailsFragment
) {

    suspend fun collect() = flow.collect(
        DetailsStateEmitter(
            productDetailsFragment = productDetailsFragment
        )
    )
}
