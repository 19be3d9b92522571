package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.runCatching

/**
 * Retrieves the initial pickup point for the selected pickup method if one is already chosen.
 * This is used to allow the map to center on the same pickup point that is currently selected.
 */
internal class GetInitialSelectedPointOrNull(
    private val pickupPointsDataAccessStrategyProvider: PickupPointUseCasesProvider,
) {
    private suspend fun getPickupPointResult(pickupMethod: PickupMethod): Result<PickupPoint> {
        val useCases = pickupPointsDataAccessStrategyProvider.getUseCases(pickupMethod)
        return useCases
            .runCatching {
                // With no stored id this throws, and runCatching turns that into a failure instead
                // of a crash.
                lastSelectedId!!
            }.flatMap {
                useCases.getPickupPointDetails(it)
            }
    }

    /**
     * Returns null both when no point was selected and when fetching its details fails.
     */
    suspend operator fun invoke(pickupMethod: PickupMethod): PickupPoint? {
        val result = getPickupPointResult(pickupMethod)

        return if (result.isFailure) {
            null
        } else {
            result.getOrThrow()
        }
    }
}
