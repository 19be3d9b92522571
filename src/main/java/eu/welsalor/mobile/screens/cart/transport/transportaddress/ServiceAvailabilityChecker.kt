/*
 * Decides whether the express service can be offered, combining the build type with a cart feature
 * flag.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.config.api.CartFeatureSet

internal class ServiceAvailabilityChecker(
    private val appConfig: AppConfig,
    private val config: CartFeatureSet,
) {

    /**
     * True only for non-release builds that have express enabled.
     */
    fun isAvailable(): Boolean {
        return appConfig.isRelease.not() && config.isExpressEnabled()
    }
}
