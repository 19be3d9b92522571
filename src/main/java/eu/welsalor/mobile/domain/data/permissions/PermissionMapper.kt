package eu.welsalor.mobile.domain.data.permissions

import eu.welsalor.mobile.domain.model.permissions.PermissionResult

/**
 * Maps the given [permission] to a [PermissionResult].
 */
interface PermissionMapper {

    /**
     * Not suspending, unlike PermissionChecker.checkPermission, though both yield
     * PermissionResult.
     */
    fun mapPermission(permission: PermissionType): PermissionResult

}
