/*
 * Checks the notifications permission, records through SetNotificationEnabled whether it was
 * granted, and returns the check's result.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.permissions.PermissionChecker
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

class RequestSystemNotificationsPermission(
    private val permissionRequester: PermissionChecker,
    private val setNotificationsEnabled: SetNotificationEnabled,
) {

    suspend operator fun invoke(): PermissionResult {
        val hasPermission = permissionRequester.checkPermission(PermissionType.Notifications)
        // Only PermissionResult.Granted counts as enabled, and any other result stores false. This
        // call launches its work and returns without waiting.
        setNotificationsEnabled(hasPermission is PermissionResult.Granted)
        return hasPermission
    }
}
