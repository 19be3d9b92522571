package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class SortAlphabetically: c<SortAlphabetically> {
    Disabled, Enabled;

    private val description = "CCA-5465 Alphabetical product sorting"

    /**
     * S returns Disabled, the first declared constant here.
     */
    override fun S() = Disabled
}
