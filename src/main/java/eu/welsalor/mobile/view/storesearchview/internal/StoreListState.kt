/*
 * Idle marks a failed or missing load, and Loaded carries the store items to show.
 */
package eu.welsalor.mobile.view.storesearchview.internal

import eu.welsalor.mobile.domain.model.store.StoreItem

internal sealed class StoreListState {
    object Idle : StoreListState()
    data class Loaded(val stores: List<StoreItem>) : StoreListState()
}
