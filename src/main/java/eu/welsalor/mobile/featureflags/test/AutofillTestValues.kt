package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

/**
 * Constant order fixes the ordinals: Enabled is 0, and Disabled is 1.
 */
enum class AutofillTestValues : c<AutofillTestValues> {
    Enabled, Disabled;

    private val description =
        "Determines whether test values should be autofilled for easier testing, e.g. order comment."

    override fun S() = Enabled
}
