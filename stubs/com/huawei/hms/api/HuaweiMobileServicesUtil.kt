// Stand-in for Huawei HMS's HuaweiMobileServicesUtil (com.huawei.hms:base, not served): reports
// whether the HMS Core package is installed and enabled on the device.
package com.huawei.hms.api

import android.content.Context
import android.content.pm.PackageManager

object HuaweiMobileServicesUtil {

    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
    const val SERVICE_DISABLED = 3

    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isHuaweiMobileServicesAvailable(context: Context): Int = try {
        val info = context.packageManager.getApplicationInfo(HMS_CORE_PACKAGE, 0)
        if (info.enabled) SUCCESS else SERVICE_DISABLED
    } catch (e: PackageManager.NameNotFoundException) {
        SERVICE_MISSING
    }
}
