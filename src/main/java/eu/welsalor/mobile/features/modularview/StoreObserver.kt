/*
 * Gets a Store when it is loaded and again when it is released.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.store.Store

interface StoreObserver {
    fun onStoreLoaded(store: Store)

    fun onStoreReleased(store: Store)
}
