/*
 * Links each permission to its Android manifest name and a distinct request code counted down from
 * Int.MAX_VALUE.
 */
package eu.welsalor.mobile.domain.data.permissions

import android.Manifest

enum class PermissionType(val permissionName: String, val requestCode: Int) {

    Camera(Manifest.permission.CAMERA, Int.MAX_VALUE),
    Location(Manifest.permission.ACCESS_FINE_LOCATION, Int.MAX_VALUE-1),
    Notifications(Manifest.permission.POST_NOTIFICATIONS, Int.MAX_VALUE-2),

}
