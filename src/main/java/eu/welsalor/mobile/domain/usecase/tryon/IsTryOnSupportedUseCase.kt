package eu.welsalor.mobile.domain.usecase.tryon

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.features.tryon.sdk.usecase.TryOnSupportChecker

/**
 * The device check runs only when the forced flag is off.
 */
class IsTryOnSupportedUseCase(
    private val isTryOnSupported: TryOnSupportChecker,
    private val config: CartFeatureSet,
) {
    // The config flag makes try-on available without asking the device check
    fun isAvailable(): Boolean = if (!config.isTryOnForced()) isTryOnSupported.isSupported() else true
}
