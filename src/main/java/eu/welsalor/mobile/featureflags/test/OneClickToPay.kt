package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class OneClickToPay : c<OneClickToPay> {
    Enabled, Disabled;

    private val description = "Enable one step cart"

    /**
     * S returns Enabled, and Disabled is the only other constant.
     */
    override fun S() = Enabled
}
