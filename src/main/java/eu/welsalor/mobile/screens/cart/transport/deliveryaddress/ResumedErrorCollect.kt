/*
 * Collects the error flow into a fresh emitter and returns only when the flow completes, fails or
 * is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedErrorCollect(
  flow: Flow<DeliveryAddressError>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  flow.collect(DeliveryAddressErrorEmitter(deliveryAddressFragment))
}
