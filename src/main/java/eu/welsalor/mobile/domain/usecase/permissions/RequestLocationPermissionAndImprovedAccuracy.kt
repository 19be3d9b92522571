/*
 * Requests the location permission, then asks the location settings checker to request its
 * settings, and returns the permission result.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionRequester
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider

class RequestLocationPermissionAndImprovedAccuracy(
    private val permissionManager: PermissionRequester,
    private val locationSettingsCheckerProvider: LocationSettingsProvider,
) {
    /**
     * Fetched from the provider on every access rather than stored, so each call uses the checker
     * current at that moment.
     */
    private val locationSettingsChecker: LocationSettingsChecker
        get() = locationSettingsCheckerProvider.get()

    suspend operator fun invoke(isRequired: Boolean): PermissionResult {
        val result = permissionManager.requestPermission(
            permission = PermissionType.Location,
            isRequired = isRequired,
        )

        // Runs after the permission request returns, whatever its outcome, and does not alter the
        // returned result.
        locationSettingsChecker.requestSettings()

        return result
    }
}
