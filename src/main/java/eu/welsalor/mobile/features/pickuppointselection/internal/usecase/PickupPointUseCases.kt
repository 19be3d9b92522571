/*
 * Defines the operations the selection code needs from any pickup method, with one implementation
 * per method chosen by PickupPointUseCasesProvider.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.usecase

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.utils.result.Result

/** Pickup point operations shared by all pickup methods. */
internal interface PickupPointUseCases {
    /**
     * Nullable; each implementation reads it from its own injected source on every access.
     */
    val lastSelectedId: String?

    suspend fun selectPickupPoint(point: PickupPoint): Result<Unit>

    suspend fun getAllPickupPoints(
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>>

    suspend fun getPickupPointsInArea(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>>

    /**
     * The store implementation parses the id as an integer; the others pass it on as text.
     */
    suspend fun getPickupPointDetails(id: String): Result<PickupPoint>
}
