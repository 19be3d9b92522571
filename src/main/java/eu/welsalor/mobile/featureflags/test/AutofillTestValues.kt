/*
 * A Laboratory feature flag for autofilling test values such as the order comment. It defaults to
 * Enabled.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class AutofillTestValues : Feature<AutofillTestValues> {
    Enabled, Disabled;

    override val description =
        "Determines whether test values should be autofilled for easier testing, e.g. order comment."

    override val defaultOption get() = Enabled
}
