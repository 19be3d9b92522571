package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.stores.StoresApi
import eu.welsalor.mobile.domain.data.stores.StoreSearchRepository
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.utils.repositories.mappers.toStore
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.onSuccess

/**
 * Implementation of [StoreSearchRepository].
 * This repository is used for searching and getting nearby pickup stores.
 *
 * It uses [StoresApi] to fetch pickup stores and size availability information.
 */
internal class StoresRepositoryImpl(
    private val service: StoresApi,
    private val storeItemMapper: StoreStatusMapper,
    private val fetchCurrentWeekFreeDays: FetchCurrentWeekFreeDays,
) : StoreSearchRepository {
    /**
     * Holds the last successful unfiltered result and stays empty until one arrives, so blank or
     * phrase searches made earlier return an empty list.
     */
    private var stores: List<StoreItem> = emptyList()

    override suspend fun searchStores(
        filterPhrase: String?,
        location: LocationResult,
    ): Result<List<StoreItem>> =
        withContext(Dispatchers.Default) {
            // A null phrase refetches from the network and refreshes the cached list, a blank
            // phrase returns the cached list unchanged, and any other phrase filters the cached
            // list without a request.
            when {
                filterPhrase == null -> fetchUnfilteredPlaces(location)
                filterPhrase.isBlank() -> getStoresResult()
                else -> filterStoresResult(filterPhrase)
            }
        }

    override suspend fun findStoreForProduct(productId: ProductId, location: LocationResult) = fetchPlacesWithAvailability(
        productId = productId,
        location = location,
    )

    override suspend fun searchStoresCached(
        filterPhrase: String?,
        location: LocationResult,
    ): Result<List<StoreItem>> = withContext(Dispatchers.Default) {
        // Unlike getStores, a non-blank phrase here fetches fresh stores and filters them without
        // updating the cached list.
        if (filterPhrase.isNullOrBlank()) {
            fetchUnfilteredPlaces(location)
        } else {
            fetchStores(location)
                .map { foundStores ->
                    foundStores
                        .filter { store ->
                            store.matchesFilter(filterPhrase)
                        }
                }
        }
    }

    /**
     * Fetches stores with availability of product size.
     * On success it returns the stores sorted by availability together with the list of
     * available sizes, otherwise the failure of the stores request.
     */
    private suspend fun fetchPlacesWithAvailability(
        productId: ProductId,
        location: LocationResult,
    ): Result<StoresWithSizeAvailability> {
        // The three requests start together so total latency is roughly that of the slowest one.
        return coroutineScope {
            val variantsDeferred = async {
                service.getSizeVariantAvailability(productId.value, location.toPickupStoresQuery())
            }
            val storesDeferred = async {
                service.getPickupStoresByDistance(location.toPickupStoresQuery())
            }
            val freeDaysDeferred = async {
                fetchCurrentWeekFreeDays()
            }
            val productVariantAvailabilityResult = variantsDeferred.await()

            // A failed size-availability request does not fail the whole call; it is treated as no
            // availability, so sizes come back empty and stores are ordered as if nothing were in
            // stock.
            val productVariantAvailability = productVariantAvailabilityResult.getOrNull() ?: emptyList()

            val pickupStoresResult = storesDeferred.await()

            // Only a failure of the stores request is propagated to the caller.
            val pickupStoresListResult = pickupStoresResult
                .map { stores ->
                    stores.toStores(freeDaysDeferred)
                        .sortByAvailability(productVariantAvailability)
                }
            pickupStoresListResult
                .map {
                    StoresWithSizeAvailability(
                        availableSizes = productVariantAvailability.mapNotNull { it.size },
                        value = it,
                    )
                }
        }
    }

    /**
     * Fetches nearby stores and maps them using the current week free days.
     * @param location The current user location used as the distance anchor.
     */
    private suspend fun fetchStores(location: LocationResult): Result<List<StoreItem>> {
        // Free days are fetched only after the stores request succeeds, one after the other rather
        // than in parallel.
        return service.getPickupStoresByDistance(location.toPickupStoresQuery())
            .map { items ->
                val freeDays = fetchCurrentWeekFreeDays()
                storeItemMapper.toStoreStatuses(
                    stores = items.map { storeEntity ->
                        storeEntity.toStore(
                            freeDays = freeDays.currentWeekFreeDays,
                        )
                    },
                    isNextWeekFirstDayFree = freeDays.isNextWeekFirstDayFree,
                )
            }
    }

    /**
     * Returns all nearby stores and updates the in-memory store list used for phrase filtering.
     * @param location The current user location used as the distance anchor.
     */
    private suspend fun fetchUnfilteredPlaces(location: LocationResult): Result<List<StoreItem>> {
        // The cached list is replaced only on success; a failed fetch keeps the previous list.
        return fetchStores(location)
            .onSuccess { foundStores ->
                this@StoresRepositoryImpl.stores = foundStores
            }
    }

    /**
     * Filters the in-memory store list by the phrase and returns the result.
     * @param filterPhrase The search phrase.
     */
    private fun filterStoresResult(filterPhrase: String): Result<List<StoreItem>> {
        val filteredStores = filterStores(filterPhrase)
        return Result(filteredStores)
    }

    private fun filterStores(filterPhrase: String): List<StoreItem> =
        stores.filter { store ->
            store.matchesFilter(filterPhrase)
        }

    /**
     * Returns the full in-memory store list when no filter is applied.
     */
    private fun getStoresResult(): Result<List<StoreItem>> {
        return Result(stores)
    }
}
