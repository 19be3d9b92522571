/*
 * Saves a chosen InPost parcel locker in two places: pickup point storage under the
 * InpostParcelLocker transport type, then the locker data source, whose Result is returned.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.inpost

import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.utils.result.Result

class SaveInPostParcelLocker(
    private val pickupPointStore: PickupPointStorage,
    private val inPostParcelLockersRepository: ParcelLockerDataSource
) {
    suspend operator fun invoke(point: ParcelLocker): Result<Unit> {
        // Runs before the data-source save and remains in effect whatever that save returns.
        pickupPointStore.setPickupPoint(
            transportMethodType = TransportMethod.TransportType.InpostParcelLocker,
            value = point
        )
        return inPostParcelLockersRepository.saveParcelLocker(parcelLocker = point)
    }
}
