/*
 * Collects loading states into a new LoadingStateEmitter and suspends until the flow completes or
 * the collecting coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedLoadingCollect(
  flow: Flow<LoadingState>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  flow.collect(LoadingStateEmitter(deliveryAddressFragment))
}
