package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for alphabetical product sorting. It is off by default.
 */
enum class SortAlphabetically: Feature<SortAlphabetically> {
    Disabled, Enabled;

    override val description = "CCA-5465 Alphabetical product sorting"

    override val defaultOption get() = Disabled
}
