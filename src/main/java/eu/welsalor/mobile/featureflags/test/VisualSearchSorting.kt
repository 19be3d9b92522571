package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for sorting the visual search result product list. It is off by default.
 */
enum class VisualSearchSorting: Feature<VisualSearchSorting> {
    Disabled, Enabled;

    override val description = "CCA-5433 Sorting Visual Search result product list"

    override val defaultOption get() = Disabled
}
