/*
 * Collects a Unit flow into a fresh UnitEmitter, and both ResumedUnitLauncher and
 * ResumedPostCodeUpdateLauncher use it, so each Unit emitted requests a post-code update.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.Flow

suspend fun ResumedUnitCollect(flow: Flow<Unit>, fragment: DeliveryAddressSelectionFragment) {
    val unitEmitter = UnitEmitter<Unit>(fragment)
    flow.collect(unitEmitter)
}
