package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class TryOnAllDevices: c<TryOnAllDevices> {
    Disabled, Enabled;

    private val description = "Enable running TryOn on every device"

    /**
     * S returns Disabled, and Enabled is the only other option.
     */
    override fun S() = Disabled
}
