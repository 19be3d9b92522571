package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class LegalScreen : c<LegalScreen> {
    Enabled, Disabled;

    private val description: String = "OneTrust feature enabled"

    /**
     * The return type is explicit, and S returns Enabled, which is declared first.
     */
    override fun S(): LegalScreen = Enabled
}
