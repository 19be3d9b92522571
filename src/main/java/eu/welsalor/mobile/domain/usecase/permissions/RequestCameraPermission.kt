/*
 * Produces a camera PermissionResult by suspending on PermissionChecker.checkPermission with
 * PermissionType.Camera. Unlike CheckCameraPermission, which calls the non-suspending
 * PermissionMapper, this must run inside a coroutine.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionChecker
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

class RequestCameraPermission(
    private val permissionRequester: PermissionChecker,
) {

    suspend fun requestCameraPermission(): PermissionResult =
        permissionRequester.checkPermission(PermissionType.Camera)
}
