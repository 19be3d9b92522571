package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class Giftcard : c<Giftcard> {
    Disabled, Enabled;

    private val description = "Should enable giftcard features"

    /**
     * Disabled comes first here, and it is also what S returns.
     */
    override fun S() = Disabled
}
