/*
 * Collects a list flow into a fresh ListEmitter for the fragment and suspends until the flow ends
 * or ResumedListLauncher's lifecycle block cancels it.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.Flow

suspend fun ResumedListCollect(flow: Flow<List<*>>, fragment: DeliveryAddressSelectionFragment) {
    val listEmitter = ListEmitter<List<*>>(fragment)
    flow.collect(listEmitter)
}
