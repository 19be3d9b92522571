package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class TryOnDebugMode: c<TryOnDebugMode> {
    Disabled, Enabled;

    private val description = "Debug mode in TryOn to avoid sdk initialization in UI tests"

    /**
     * S returns Disabled, which is declared first and has ordinal 0.
     */
    override fun S() = Disabled
}
