package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class CccExpress : c<CccExpress> {
    Disabled, Enabled;

    private val description = "CccExpress delivery option."

    /**
     * S returns Enabled, which is declared second, so it is not ordinal 0.
     */
    override fun S() = Enabled
}
