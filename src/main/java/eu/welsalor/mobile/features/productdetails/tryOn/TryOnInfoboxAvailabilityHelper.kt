/*
 * Decides whether the try-on infobox should be shown for a product and publishes the answer as a
 * read-only boolean StateFlow. Callers pass an EAN to updateTryOnInfoboxAvailability, which runs
 * the config check and both use-case checks, then overwrites the flow's value.
 */
package eu.welsalor.mobile.features.productdetails.tryOn

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.ixlera.IsTryOnProductAvailable
import eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TryOnInfoboxAvailabilityHelper(
    private val config: CartFeatureSet,
    private val isTryOnProductAvailable: IsTryOnProductAvailable,
    private val isTryOnSupported: IsTryOnSupportedUseCase,
) {
    /**
     * Starts false, so collectors see the infobox as unavailable until the first update finishes.
     */
    private val availabilityState = MutableStateFlow(value = false)
    val availability: StateFlow<Boolean> = availabilityState.asStateFlow()

    private suspend fun isTryOnAvailable(productEan: String): Boolean {
        if (!config.isReady()) {
            return false
        }
        // The `&&` short-circuits, so the support check runs only when the product check returns
        // true.
        return isTryOnProductAvailable.isAvailable(productEan) && isTryOnSupported.isAvailable()
    }

    suspend fun updateTryOnInfoboxAvailability(productEan: String) {
        availabilityState.value = isTryOnAvailable(productEan)
    }
}
