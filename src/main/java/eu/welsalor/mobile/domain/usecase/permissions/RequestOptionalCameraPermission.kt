/*
 * Requests the camera permission through the PermissionRequester with isRequired fixed to false,
 * and returns the PermissionResult unchanged.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionRequester
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

class RequestOptionalCameraPermission(
    private val permissionManager: PermissionRequester,
) {

    /**
     * Takes no argument, so callers cannot mark the camera as required here.
     */
    suspend fun requestOptionalCameraPermission(): PermissionResult =
        permissionManager.requestPermission(
            permission = PermissionType.Camera,
            isRequired = false,
        )
}
