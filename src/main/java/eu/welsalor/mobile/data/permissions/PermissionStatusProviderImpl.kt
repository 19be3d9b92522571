/*
 * Reports a permission's current state from the system check and remembers the last state reported
 * for each permission. mapPermission returns Granted when the context holds the permission.
 * Otherwise it reuses a cached Denied reason, falling back to Denied(Unknown) when nothing is
 * cached or the cache held Granted. Every outcome is written back to the cache.
 */
package eu.welsalor.mobile.data.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import eu.welsalor.mobile.domain.data.permissions.PermissionMapper
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Denied
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Denied.DenialReason.Unknown
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Granted

class PermissionStatusProviderImpl(
    applicationContext: Context,
) : PermissionMapper {

    private val context = applicationContext
    private val permissionStates: MutableMap<PermissionType, PermissionResult> = mutableMapOf()

    override fun mapPermission(permission: PermissionType): PermissionResult {
        val state = if (
            ContextCompat.checkSelfPermission(context, permission.permissionName) == PackageManager.PERMISSION_GRANTED
        ) {
            Granted
        } else {
            // A previously granted permission that is no longer granted has an unknown denial reason
            val cached = permissionStates[permission]
            // Example: if the check fails and the cache holds Denied(ShouldShowRationale), that
            // value is returned again; if the cache holds Granted, Denied(Unknown) is returned.
            if (cached == Granted || cached == null) Denied(Unknown) else cached
        }
        cacheState(permission, state)
        return state
    }

    fun getCachedState(permission: PermissionType): PermissionResult =
        permissionStates[permission]
            ?: Denied(Unknown)

    /**
     * This overwrites any earlier state. A Denied value stored here is what a later mapPermission
     * returns while the check keeps failing.
     */
    fun cacheState(permission: PermissionType, state: PermissionResult) {
        permissionStates[permission] = state
    }
}
