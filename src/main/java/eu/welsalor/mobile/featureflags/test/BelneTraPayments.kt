package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class BelneTraPayments : c<BelneTraPayments> {
    Enabled, Disabled;

    private val description: String = "Enable BelneTra payment option in order process."

    /**
     * S returns Enabled, and swapping the constant order would change ordinals but not this.
     */
    override fun S(): BelneTraPayments = Enabled
}
