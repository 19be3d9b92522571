/*
 * Picks the Google or Huawei location settings checker according to the platform type that the
 * shared availability provider reports.
 */
package eu.welsalor.mobile.mobileservices.internal.location

import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider

internal class LocationSettingsCheckerSelector(
    private val getMainMobileServicesProvider: AvailabilityProvider,
    private val googleLocationSettingsChecker: LocationSettingsChecker,
    private val huaweiLocationSettingsChecker: LocationSettingsChecker,
) : LocationSettingsProvider {

    /**
     * The when has no else branch, so adding a new platform type forces a new branch here. The
     * provider is consulted again on each get.
     */
    override fun get(): LocationSettingsChecker = when (getMainMobileServicesProvider()) {
        MobileServiceType.Google -> googleLocationSettingsChecker
        MobileServiceType.Huawei -> huaweiLocationSettingsChecker
    }
}
