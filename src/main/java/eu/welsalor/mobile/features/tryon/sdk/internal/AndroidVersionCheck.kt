/*
 * Reports whether the device runs API level 29 (Q) or newer.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.os.Build

class AndroidVersionCheck {

    fun isAndroid10OrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
