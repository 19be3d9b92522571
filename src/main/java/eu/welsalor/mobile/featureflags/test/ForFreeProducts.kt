/*
 * Feature flag for free product availability in the cart. It is off by default.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class ForFreeProducts : Feature<ForFreeProducts> {
    Disabled, Enabled;

    override val description = "CCA-4603 For free product avilibility on cart"

    override val defaultOption get() = Disabled
}
