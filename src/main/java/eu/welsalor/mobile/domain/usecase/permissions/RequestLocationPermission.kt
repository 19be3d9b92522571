/*
 * Requests the location permission through the PermissionRequester and returns its
 * PermissionResult as is.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionRequester
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

class RequestLocationPermission(
    private val permissionManager: PermissionRequester,
) {

    /**
     * isRequired is passed straight through. RequestOptionalCameraPermission, by contrast, always
     * sends false for the camera.
     */
    suspend fun requestLocationPermission(isRequired: Boolean): PermissionResult =
        permissionManager.requestPermission(
            permission = PermissionType.Location,
            isRequired = isRequired,
        )
}
