/*
 * Answers TryOnConfig by querying the Laboratory on every call. It draws on three flags: TryOn,
 * TryOnDebugMode and TryOnAllDevices.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.TryOnConfig
import eu.welsalor.mobile.featureflags.market.TryOn
import eu.welsalor.mobile.featureflags.test.TryOnAllDevices
import eu.welsalor.mobile.featureflags.test.TryOnDebugMode
import io.mehow.laboratory.Laboratory

class TryOnConfigImpl(
    private val laboratory: Laboratory,
) : TryOnConfig {

    override fun isReady(): Boolean =
        laboratory.b().c(TryOn.Enabled)

    /**
     * isActive depends on TryOnDebugMode rather than on TryOn.
     */
    override fun isActive(): Boolean =
        laboratory.b().c(TryOnDebugMode.Enabled)

    override fun isTryOnForced(): Boolean =
        laboratory.b().c(TryOnAllDevices.Enabled)

    /**
     * Passes TryOn.Enabled just as isReady does, so both read the same flag.
     */
    override fun isProductFittingAvailable(): Boolean =
        laboratory.b().c(TryOn.Enabled)
}
