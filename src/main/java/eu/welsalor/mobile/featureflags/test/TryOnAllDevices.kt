package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag that lets TryOn run on every device. It is off by default.
 */
enum class TryOnAllDevices: Feature<TryOnAllDevices> {
    Disabled, Enabled;

    override val description = "Enable running TryOn on every device"

    override val defaultOption get() = Disabled
}
