/*
 * Feature flag gating the giftcard features. They stay off unless Enabled is chosen.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class Giftcard : Feature<Giftcard> {
    Disabled, Enabled;

    override val description = "Should enable giftcard features"

    override val defaultOption get() = Disabled
}
