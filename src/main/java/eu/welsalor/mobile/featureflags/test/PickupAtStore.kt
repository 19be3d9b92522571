package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag allowing order pickup at a store. It is on by default.
 */
enum class PickupAtStore : Feature<PickupAtStore> {
    Enabled, Disabled;

    override val description: String = "Allow to pickup order delivery at Acme store"

    override val defaultOption: PickupAtStore get() = Enabled
}
