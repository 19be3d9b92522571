/*
 * Supplies the location settings checker that callers should use. The selector implementation
 * chooses it by platform.
 */
package eu.welsalor.mobile.mobileservices.location

import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker

interface LocationSettingsProvider {
    fun get(): LocationSettingsChecker
}
