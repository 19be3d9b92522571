package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class PickupAtStore : c<PickupAtStore> {
    Enabled, Disabled;

    private val description: String = "Allow to pickup order delivery at Acme store"

    /**
     * S names Enabled directly, so reordering the constants leaves its result unchanged.
     */
    override fun S(): PickupAtStore = Enabled
}
