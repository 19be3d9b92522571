/*
 * Reports try-on support only when both the Android 10 check and the GPU check pass; on older
 * Android the GPU check is never called.
 */
package eu.welsalor.mobile.features.tryon.sdk.usecase

import eu.welsalor.mobile.features.tryon.sdk.internal.AndroidVersionCheck
import eu.welsalor.mobile.features.tryon.sdk.internal.GpuSupportChecker

class TryOnSupportChecker(
    private val isGpuSupported: GpuSupportChecker,
    private val isAndroidSupported: AndroidVersionCheck,
) {
    fun isSupported(): Boolean {
        return isAndroidSupported.isAndroid10OrNewer() && isGpuSupported.isGpuSupported()
    }
}
