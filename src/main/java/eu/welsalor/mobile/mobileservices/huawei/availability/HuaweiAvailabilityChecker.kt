/*
 * Decides whether Huawei Mobile Services can be used by mapping the raw status from
 * HuaweiMobileServicesUtil to a boolean.
 */
package eu.welsalor.mobile.mobileservices.huawei.availability

import android.content.Context
import com.huawei.hms.api.HuaweiMobileServicesUtil
import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker

class HuaweiAvailabilityChecker : AvailabilityChecker {

    override fun isAvailable(context: Context): Boolean {
        // Any status outside the listed codes throws IllegalStateException via error(), so an
        // unlisted code fails the caller rather than defaulting.
        val serverAvailabilityState: Int =
            HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context)
        // raw HMS availability status codes
        return when (serverAvailabilityState) {
            0 -> true
            1 -> false
            2 -> true
            3,
            9 -> false
            9004 -> true
            else -> error("HuaweiServices state=$serverAvailabilityState is not supported")
        }
    }
}
