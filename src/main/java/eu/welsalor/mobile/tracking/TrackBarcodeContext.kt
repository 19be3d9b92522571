/*
 * Keeps the given entry point by assigning it to the store's tracking status property.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.internal.store.TrackingStatusStore

class TrackBarcodeContext(private val barcodeContextStore: TrackingStatusStore) {

	fun storeBarcodeContext(context: EntryPoint) {
		barcodeContextStore.trackingStatus = context
	}
}
