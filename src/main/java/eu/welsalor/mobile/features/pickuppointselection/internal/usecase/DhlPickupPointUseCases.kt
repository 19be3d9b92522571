/*
 * Adapts the DHL parcel shop use cases to PickupPointUseCases, so callers can work with DHL points
 * through the shared interface without knowing the concrete type. Each method forwards to one
 * injected use case and returns its Result unchanged.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.usecase

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetAllDhlParcelShopsWithDistanceTo
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopById
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopsForAreaWithDistanceTo
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetSelectedDhlParcelShopId
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.SaveDhlParcelShop
import eu.welsalor.mobile.utils.result.Result

/** Combines the DHL use cases into a single object. */
internal class DhlPickupPointUseCases(
    private val getAllDhlParcelShopsWithDistanceTo: GetAllDhlParcelShopsWithDistanceTo,
    private val getDhlParcelShopsForAreaWithDistanceTo: GetDhlParcelShopsForAreaWithDistanceTo,
    private val getLastSelectedDhlParcelShopId: GetSelectedDhlParcelShopId,
    private val selectDhlParcelShop: SaveDhlParcelShop,
    private val getDhlParcelShopDetails: GetDhlParcelShopById
) : PickupPointUseCases {
    /**
     * Recomputed on every read by asking the injected use case; nothing is cached here.
     */
    override val lastSelectedId: String?
        get() = getLastSelectedDhlParcelShopId.getSelectedPointId()

    override suspend fun selectPickupPoint(point: PickupPoint): Result<Unit> {
        // Only DhlParcelShop points are accepted; any other PickupPoint throws
        // IllegalArgumentException before anything is saved, so the provider must have picked this
        // class for the DHL method.
        require(point is DhlParcelShop)
        return selectDhlParcelShop(point)
    }

    /**
     * A null distanceToCoordinates is passed through as is; how distances are then handled is up
     * to the DHL use case.
     */
    override suspend fun getAllPickupPoints(
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getAllDhlParcelShopsWithDistanceTo(distanceToCoordinates)
    }

    override suspend fun getPickupPointsInArea(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getDhlParcelShopsForAreaWithDistanceTo(area, distanceToCoordinates)
    }

    /**
     * The id is forwarded as text with no parsing or checks here.
     */
    override suspend fun getPickupPointDetails(id: String): Result<PickupPoint> {
        return getDhlParcelShopDetails(id)
    }
}
