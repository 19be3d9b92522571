/*
 * Stores and reads parcel lockers: save one, fetch one by String id, or list them, all of them or
 * just those inside a MapBounds area.
 */
package eu.welsalor.mobile.domain.data.pickuppoint

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.utils.result.Result

interface ParcelLockerDataSource {

    suspend fun saveParcelLocker(parcelLocker: ParcelLocker): Result<Unit>

    /**
     * Returns parcel lockers which fall within [area] bounds.
     */
    suspend fun getParcelLockersInArea(area: MapBounds): Result<List<ParcelLocker>>

    suspend fun getParcelLocker(id: String): Result<ParcelLocker>

    /**
     * Returns the list with no area filter, unlike getParcelLockersInArea.
     */
    suspend fun getParcelLockers(): Result<List<ParcelLocker>>
}
