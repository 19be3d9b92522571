/*
 * A Boolean flow whose values each pass through MapProductAvailabilityCollector on the way to the
 * downstream collector.
 */
package eu.welsalor.mobile.features.productdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappedBooleanFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MapProductAvailabilityCollector(collector))
    }
}
