/*
 * Asks for a PermissionType with a required flag and returns its PermissionResult;
 * onRequestPermissionsResult takes the Activity's request code, permission names and grant
 * results.
 */
package eu.welsalor.mobile.domain.data.permissions

import android.app.Activity
import eu.welsalor.mobile.domain.model.permissions.PermissionResult

interface PermissionRequester{

    suspend fun requestPermission(permission: PermissionType, isRequired: Boolean): PermissionResult

    suspend fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

}
