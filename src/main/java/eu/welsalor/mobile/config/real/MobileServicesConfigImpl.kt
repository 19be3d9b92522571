/*
 * Turns the test MobileServicesProvider flag into a PaymentProvider, mapping each option to the
 * value of the same name.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.PaymentProvider
import eu.welsalor.mobile.config.api.MobileServicesConfig
import eu.welsalor.mobile.featureflags.test.MobileServicesProvider
import io.mehow.laboratory.Laboratory

class MobileServicesConfigImpl(
    private val laboratory: Laboratory,
) : MobileServicesConfig {
    /**
     * This is a getter, so the flag is read again on every access rather than once at
     * construction.
     */
    override val paymentProvider: PaymentProvider get() = when (laboratory.b().b(MobileServicesProvider::class.java)) {
        MobileServicesProvider.Google -> PaymentProvider.Google
        MobileServicesProvider.Huawei -> PaymentProvider.Huawei
        MobileServicesProvider.CurrentlyAvailable -> PaymentProvider.CurrentlyAvailable
    }
}
