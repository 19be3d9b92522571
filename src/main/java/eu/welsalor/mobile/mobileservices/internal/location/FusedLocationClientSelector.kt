/*
 * Hands out the Google or Huawei fused location client, chosen by the platform type that the
 * availability provider returns.
 */
package eu.welsalor.mobile.mobileservices.internal.location

import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.mobileservices.core.location.LocationClient
import eu.welsalor.mobile.mobileservices.location.FusedLocationProvider

internal class FusedLocationClientSelector(
    private val getMainMobileServicesProvider: AvailabilityProvider,
    private val googleFusedLocationClient: LocationClient,
    private val huaweiFusedLocationClient: LocationClient,
) : FusedLocationProvider {

    /**
     * The provider is invoked on every call rather than once, so the choice follows its current
     * answer, and any exception it raises reaches the caller.
     */
    override fun getFusedLocationClient(): LocationClient = when (getMainMobileServicesProvider()) {
        MobileServiceType.Google -> googleFusedLocationClient
        MobileServiceType.Huawei -> huaweiFusedLocationClient
    }
}
