package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for the one step cart. It is on by default.
 */
enum class OneClickToPay : Feature<OneClickToPay> {
    Enabled, Disabled;

    override val description = "Enable one step cart"

    override val defaultOption get() = Enabled
}
