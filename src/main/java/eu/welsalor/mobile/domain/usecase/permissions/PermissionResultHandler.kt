/*
 * Forwards an activity's permission callback, with its request code, permission names and grant
 * results, to the PermissionRequester and suspends until that call finishes.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import android.app.Activity
import eu.welsalor.mobile.domain.data.permissions.PermissionRequester

class PermissionResultHandler(
    private val permissionManager: PermissionRequester,
) {

    suspend fun onPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Arguments are passed by name and untouched, so each grantResults entry still lines up
        // with the permission at the same index.
        permissionManager.onRequestPermissionsResult(
            activity = activity,
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
        )
    }
}
