package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class GooglePayPayments : c<GooglePayPayments> {
    Enabled, Disabled;

    private val description = "Enable Google Pay payment option in order process. [CCA-3788]"

    /**
     * Enabled is declared first, so it has ordinal 0, and S returns it.
     */
    override fun S() = Enabled
}
