/*
 * Collects a Boolean flow into a fresh BooleanEmitter for the fragment, and ResumedBooleanLauncher
 * runs it again each time the view lifecycle re-enters its state.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.Flow

suspend fun ResumedBooleanCollect(flow: Flow<Boolean>, fragment: DeliveryAddressSelectionFragment) {
    val booleanEmitter = BooleanEmitter<Boolean>(fragment)
    flow.collect(booleanEmitter)
}
