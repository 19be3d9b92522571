/*
 * Like ResumedLoadingCollect, drives a new LoadingStateEmitter with every loading state until the
 * flow ends or its coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.Flow

internal suspend fun ResumedLoadingStateCollect(
  flow: Flow<LoadingState>,
  deliveryAddressFragment: DeliveryAddressSelectionFragment,
) {
  flow.collect(LoadingStateEmitter(deliveryAddressFragment))
}
