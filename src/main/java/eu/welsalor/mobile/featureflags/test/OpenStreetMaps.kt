package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class OpenStreetMaps : c<OpenStreetMaps> {
    Disabled, Enabled;

    private val description = "Determines whether to use OpenStreetMaps or Google/Huawei maps."

    /**
     * S returns Disabled, the first constant, and Enabled has ordinal 1.
     */
    override fun S() = Disabled
}
