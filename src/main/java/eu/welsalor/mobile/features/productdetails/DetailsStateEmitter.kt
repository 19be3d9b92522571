/*
 * Adapts ProductDetailsFragment.updateTransportInfoStatic into a FlowCollector, so each emitted
 * TransportInfoSection is applied to the fragment passed to the constructor.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.TransportInfoSection
import kotlinx.coroutines.flow.FlowCollector

class DetailsStateEmitter(
    private val productDetailsFragment: ProductDetailsFragment
) : FlowCollector<TransportInfoSection> {

    override suspend fun emit(value: TransportInfoSection) = ProductDetailsFragment.updateTransportInfoStatic(productDetailsFragment, value)
}
