/*
 * Factory for availability checkers: each call returns a new Google or Huawei AvailabilityChecker
 * with nothing cached, so the caller picks which family to probe and may create as many as it
 * likes.
 */
package eu.welsalor.mobile.mobileservices.di

import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker
import eu.welsalor.mobile.mobileservices.google.availability.GoogleAvailabilityChecker
import eu.welsalor.mobile.mobileservices.huawei.availability.HuaweiAvailabilityChecker

interface AvailabilityModule {

    /**
     * Use to create required instances.
     */
    companion object AvailabilityFactory {

        fun createGoogleAvailabilityChecker(): AvailabilityChecker {
            return GoogleAvailabilityChecker()
        }

        fun createHuaweiAvailabilityChecker(): AvailabilityChecker {
            return HuaweiAvailabilityChecker()
        }
    }
}
