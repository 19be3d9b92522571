package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class VisualSearchSorting: c<VisualSearchSorting> {
    Disabled, Enabled;

    private val description = "CCA-5433 Sorting Visual Search result product list"

    /**
     * S returns Disabled, and the constants are declared Disabled then Enabled.
     */
    override fun S() = Disabled
}
