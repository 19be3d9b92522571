/*
 * Obtains a location PermissionResult by passing PermissionType.Location to the injected
 * PermissionMapper and returning its answer unchanged, as a plain non-suspending call.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionMapper
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

class CheckLocationPermission(
    private val permissionChecker: PermissionMapper,
) {

    fun checkLocationPermission(): PermissionResult =
        permissionChecker.mapPermission(PermissionType.Location)
}
