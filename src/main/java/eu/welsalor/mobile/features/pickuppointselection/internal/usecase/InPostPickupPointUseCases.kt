/*
 * Adapts the InPost parcel locker use cases to PickupPointUseCases, so the selection code can
 * treat lockers like any other pickup point. Each method forwards its arguments to one injected
 * use case and returns that Result without changes.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.usecase

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetAllInPostParcelLockersWithDistanceTo
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockerById
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockersForAreaWithDistanceTo
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetSelectedInPostParcelLockerId
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.SaveInPostParcelLocker
import eu.welsalor.mobile.utils.result.Result

/** Combines the InPost use cases into a single object. */
internal class InPostPickupPointUseCases(
    private val getAllInPostParcelLockersWithDistanceTo: GetAllInPostParcelLockersWithDistanceTo,
    private val getInPostParcelLockersForAreaWithDistanceTo: GetInPostParcelLockersForAreaWithDistanceTo,
    private val getLastSelectedInPostParcelLockerId: GetSelectedInPostParcelLockerId,
    private val selectInPostParcelLocker: SaveInPostParcelLocker,
    private val getInPostParcelLockerDetails: GetInPostParcelLockerById
) : PickupPointUseCases {

    /**
     * Read again on every access from the injected use case, not stored here.
     */
    override val lastSelectedId: String?
        get() = getLastSelectedInPostParcelLockerId.getSelectedPointId()

    override suspend fun selectPickupPoint(point: PickupPoint): Result<Unit> {
        // Only ParcelLocker instances pass; a DHL shop or a store passed here throws
        // IllegalArgumentException before saving.
        require(point is ParcelLocker)
        return selectInPostParcelLocker(point)
    }

    override suspend fun getAllPickupPoints(
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getAllInPostParcelLockersWithDistanceTo(distanceToCoordinates)
    }

    /**
     * The area and the optional distance origin go straight to the InPost use case; a null origin
     * is not replaced.
     */
    override suspend fun getPickupPointsInArea(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getInPostParcelLockersForAreaWithDistanceTo(area, distanceToCoordinates)
    }

    /**
     * Declares the narrower ParcelLocker result, while callers using PickupPointUseCases still
     * receive it as a PickupPoint result.
     */
    override suspend fun getPickupPointDetails(id: String): Result<ParcelLocker> {
        return getInPostParcelLockerDetails(id)
    }
}
