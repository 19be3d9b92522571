/*
 * Pairs each store with the product sizes that are in stock there, judged by each size variant's
 * per-store stock map.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.model.stores.SizeVariantAvailabilityEntity
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability

fun List<Store>.withSizeAvailability(sizeVariants: List<SizeVariantAvailabilityEntity>): List<StoreWithSizeAvailability> {

    // The stock map is keyed by store id as a string, and a missing key counts as 0. With stock
    // {"12": 3}, store 12 is available and store 7 is not.
    fun SizeVariantAvailabilityEntity.isAvailableIn(store: Store): Boolean {
        val stock = posesStock.value
        return stock[store.id.toString()] ?: 0 > 0
    }

    // Variants with no size or a size of "-" never count, even when they are in stock.
    fun SizeVariantAvailabilityEntity.hasSizeName(): Boolean =
        size != null && size != "-"

    return this.map { store ->

        // Zwraca wszystkie warianty rozmiarowe dla danego sklepu
        val availableVariants = sizeVariants.filter { variant -> variant.hasSizeName() && variant.isAvailableIn(store) }

        StoreWithSizeAvailability(
            store = store,
            isProductAvailable = availableVariants.isNotEmpty(),
            productSizes = availableVariants.mapNotNull { it.size }
        )
    }
}
