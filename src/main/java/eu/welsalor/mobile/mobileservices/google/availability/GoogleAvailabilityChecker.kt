/*
 * Maps the Play services status code for a context to available or not, and throws on any code it
 * does not classify.
 */
package eu.welsalor.mobile.mobileservices.google.availability

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker

/**
 * Checks whether Google services are available and supported.
 */
class GoogleAvailabilityChecker : AvailabilityChecker {

    override fun isAvailable(context: Context): Boolean {
        val state = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // An update in progress or a required update still counts as available: SERVICE_UPDATING
        // gives true, SERVICE_MISSING gives false, and any code outside the six listed throws
        // IllegalStateException with the code in its message.
        return when (state) {
            ConnectionResult.SUCCESS,
            ConnectionResult.SERVICE_UPDATING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            -> true
            ConnectionResult.SERVICE_INVALID,
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_DISABLED,
            -> false
            else -> throw IllegalStateException("GoogleServices state=$state is not supported")
        }
    }
}
