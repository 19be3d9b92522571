/*
 * Groups the sizes on offer with each store's availability entry.
 */
package eu.welsalor.mobile.domain.model.store

data class StoresWithSizeAvailability(
    val availableSizes: List<String>,
    val value: List<StoreWithSizeAvailability>,
)
