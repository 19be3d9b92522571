/*
 * Fetches a single InPost parcel locker by its id, delegating straight to the data source and
 * returning its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.inpost

import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.utils.result.Result

class GetInPostParcelLockerById(
    private val inPostParcelLockersRepository: ParcelLockerDataSource
) {
    suspend operator fun invoke(id: String): Result<ParcelLocker> =
        inPostParcelLockersRepository.getParcelLocker(id = id)
}
