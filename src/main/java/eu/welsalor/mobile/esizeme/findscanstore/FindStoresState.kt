/*
 * Models the four states the view model emits for a store search.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import eu.welsalor.mobile.domain.model.store.StoreItem

sealed class FindStoresState {
    object Empty : FindStoresState()

    object Loading : FindStoresState()

    object Error : FindStoresState()

    data class Stores(val value: List<StoreItem>) : FindStoresState()
}
