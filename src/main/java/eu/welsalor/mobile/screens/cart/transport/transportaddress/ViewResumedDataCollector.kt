/*
 * Collects the form error flow into a DataEmitter for the fragment; the call suspends until the
 * flow completes or is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

class ViewResumedDataCollector(
    private val flow: Flow<FormError>,
    private val fragment: CustomerDataFormFragment
) {
    suspend operator fun invoke() = flow.collect(DataEmitter(fragment))
}
