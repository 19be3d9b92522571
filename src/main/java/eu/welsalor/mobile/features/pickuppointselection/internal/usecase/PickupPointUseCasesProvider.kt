/*
 * Maps a PickupMethod to the matching PickupPointUseCases implementation; all of them are injected
 * once and reused on every call.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.usecase

import eu.welsalor.mobile.features.pickuppointselection.PickupMethod

/**
 * Returns the use cases matching the given pickup method.
 *
 * @see PickupPointUseCases
 */
internal class PickupPointUseCasesProvider(
    private val inPostParcelLockersUseCasesAccessor: InPostPickupPointUseCases,
    private val dhlParcelShopsUsecasesAccessor: DhlPickupPointUseCases,
    private val pickupStoresUseCasesAccessor: PickupStoreUseCases,
) {
    /**
     * The exhaustive when has no else branch, so adding a PickupMethod value makes this fail to
     * compile until it is mapped here.
     */
    fun getUseCases(pickupMethod: PickupMethod): PickupPointUseCases {
        return when (pickupMethod) {
            PickupMethod.Dhl -> dhlParcelShopsUsecasesAccessor
            PickupMethod.Inpost -> inPostParcelLockersUseCasesAccessor
            PickupMethod.Store -> pickupStoresUseCasesAccessor
        }
    }
}
