package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class ForFreeProducts : c<ForFreeProducts> {
    Disabled, Enabled;

    private val description = "CCA-4603 For free product avilibility on cart"

    /**
     * S returns Disabled, the first declared constant, with ordinal 0.
     */
    override fun S() = Disabled
}
