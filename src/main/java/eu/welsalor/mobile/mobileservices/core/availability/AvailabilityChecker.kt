package eu.welsalor.mobile.mobileservices.core.availability

import android.content.Context

/**
 * Base contract for services availability check.
 */
interface AvailabilityChecker {

    /**
     * Takes a context on each call instead of holding one.
     */
    fun isAvailable(context: Context): Boolean
}
