/*
 * Loads all InPost parcel lockers from the data source and, if a reference point is supplied,
 * returns copies carrying each locker's distance to that point.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.inpost

import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

class GetAllInPostParcelLockersWithDistanceTo(
    private val inPostParcelLockersRepository: ParcelLockerDataSource
) {
    suspend operator fun invoke(
        distanceToCoordinates: MapCoordinates?
    ): Result<List<ParcelLocker>> {
        val listResult = inPostParcelLockersRepository.getParcelLockers()
        return if (listResult.isSuccess) {
            val list = listResult.getOrThrow()
            // When distanceToCoordinates is null the loaded list passes through untouched, keeping
            // any distance the data source provided.
            Result.success(
                value = distanceToCoordinates?.let { list.withDistanceTo(it) } ?: list
            )
        } else {
            // Wraps the failed result's value in a new Result of the list type, passing the
            // failure on.
            Result(listResult.value)
        }
    }
}
