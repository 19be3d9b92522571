/*
 * Declares store lookups that each take a LocationResult: two list searches with identical
 * signatures and an optional filter phrase, and a per-product lookup that returns stores with size
 * availability. All three suspend and wrap their answer in the project's Result type.
 */
package eu.welsalor.mobile.domain.data.stores

import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.utils.result.Result

interface StoreSearchRepository {
    suspend fun searchStores(
        filterPhrase: String?,
        location: LocationResult,
    ): Result<List<StoreItem>>

    suspend fun searchStoresCached(
        filterPhrase: String?,
        location: LocationResult,
    ): Result<List<StoreItem>>

    suspend fun findStoreForProduct(
        productId: ProductId,
        location: LocationResult,
    ): Result<StoresWithSizeAvailability>
}
