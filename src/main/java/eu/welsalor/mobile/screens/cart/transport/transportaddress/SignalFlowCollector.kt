/*
 * Routes every Unit signal from flow to the fragment's updatePostCode until the flow ends.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.Flow

internal suspend fun wrapUnitFlow(
    flow: Flow<Unit>,
    fragment: CustomerDataFormFragment,
) {

    flow.collect(SignalEmitter(fragment))
}
