/*
 * Picks the mobile services platform from the configured payment provider. A fixed Google or
 * Huawei setting is returned as is. The CurrentlyAvailable setting checks Google first, then
 * Huawei, and throws when neither checker reports availability.
 */
package eu.welsalor.mobile.mobileservices.internal.availability

import android.content.Context
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.PaymentProvider
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker

internal class DefaultMobileServicesProvider(
    private val applicationContext: Context,
    private val config: CartFeatureSet,
    private val googleServicesAvailabilityChecker: AvailabilityChecker,
    private val huaweiServicesAvailabilityChecker: AvailabilityChecker,
) : AvailabilityProvider {

    override fun invoke(): MobileServiceType = when (config.paymentProvider) {
        PaymentProvider.Google -> MobileServiceType.Google
        PaymentProvider.Huawei -> MobileServiceType.Huawei
        // Order matters: on a device where both checkers report available, Google wins. Nothing is
        // cached here, so each invoke runs the checks again.
        PaymentProvider.CurrentlyAvailable -> when {
            googleServicesAvailabilityChecker.isAvailable(applicationContext) -> MobileServiceType.Google
            huaweiServicesAvailabilityChecker.isAvailable(applicationContext) -> MobileServiceType.Huawei
            else -> throw NoProviderAvailableException()
        }
    }

    private class NoProviderAvailableException : RuntimeException(
        "No available mobile services provider"
    )
}
