/*
 * Reports whether the device runs API level Tiramisu or newer.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import android.os.Build

class AndroidVersionCheck {

    fun isTiramisuOrNewer() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
