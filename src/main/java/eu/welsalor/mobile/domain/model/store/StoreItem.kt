/*
 * Pairs a store with its open status and next event.
 */
package eu.welsalor.mobile.domain.model.store

data class StoreItem(
    val store: Store,
    val openStatus: OpenStatus
)
