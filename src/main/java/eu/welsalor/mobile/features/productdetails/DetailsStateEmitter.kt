package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.TransportVisibility
import kotlinx.coroutines.flow.FlowCollector

class DetailsStateEmitter(
    private val productDetailsFragment: ProductDetailsFragment
) : FlowCollector<TransportVisibility> {

    /**
     * Each transport visibility value is passed unchanged to the fragment's static updater.
     */
    override suspend fun emit(value: TransportVisibility) = ProductDetailsFragment.updateTransportInfoStatic(productDetailsFragment, value)
}
