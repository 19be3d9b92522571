package eu.welsalor.mobile.domain.data.permissions

import eu.welsalor.mobile.domain.model.permissions.PermissionResult

/**
 * Checks if the given [permission] is granted.
 */
interface PermissionChecker{

    /**
     * Suspending, unlike PermissionMapper.mapPermission, and takes no isRequired flag.
     */
    suspend fun checkPermission(
        permission: PermissionType
    ): PermissionResult

}
