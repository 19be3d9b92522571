/*
 * Finds stores that offer the scanner for a search query, nearest first when the user's position
 * is known. The invoke path asks for location permission and coordinates, wraps the outcome as a
 * LocationResult, and passes it with the query to the store repository. It then filters and sorts
 * the returned list. Without coordinates, the filtered list keeps the repository's order.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import eu.welsalor.mobile.domain.data.stores.StoreSearchRepository
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.libraries.utils.map.distanceBetween
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

internal class GetNearestStoresWithScanner(
    private val requestLocationPermissionAndGetUserLocation: RequestLocationPermissionAndGetUserLocation,
    private val storesRepository: StoreSearchRepository,
) {

    suspend operator fun invoke(query: String): Result<List<StoreItem>> {

        val userCoordinates = requestLocationPermissionAndGetUserLocation()
        // A null from the permission-and-location step, whether permission was refused or no
        // position was found, becomes NotFound, so the repository and the sort see the same
        // outcome.
        val locationResult = if (userCoordinates != null) {
            LocationResult.Found(userCoordinates)
        } else {
            LocationResult.NotFound
        }

        return storesRepository.searchStoresCached(query, locationResult)
            .map {
                it.filterOpen()
                    .sortByLocation(locationResult)
            }
    }

    // Keeps only stores that offer the esizeme scanner
    private fun List<StoreItem>.filterOpen(): List<StoreItem> =
        filter { it.store.isEsizemeAvailable }

    private fun List<StoreItem>.sortByLocation(location: LocationResult): List<StoreItem> {
        return if (location is LocationResult.Found) {
            sortByDistance(location.coordinates)
        } else {
            // NotFound leaves the order as the repository gave it.
            this
        }
    }

    private fun List<StoreItem>.sortByDistance(coordinates: MapCoordinates): List<StoreItem> {
        // sortedBy is stable, so stores at equal distance keep their incoming order. Distance must
        // be Comparable for this to compile.
        return sortedBy { it.calculateDistance(coordinates) }
    }

    private fun StoreItem.calculateDistance(userCoordinates: MapCoordinates): Distance =
        userCoordinates.distanceBetween(
            destination = MapCoordinates(store.latitude.toDouble(), store.longitude.toDouble())
        )

}
