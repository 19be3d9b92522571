/*
 * Returns a MobileServiceType when the provider is called as a function.
 */
package eu.welsalor.mobile.mobileservices.availability

import eu.welsalor.mobile.mobileservices.core.MobileServiceType

interface AvailabilityProvider {

    operator fun invoke(): MobileServiceType
}
