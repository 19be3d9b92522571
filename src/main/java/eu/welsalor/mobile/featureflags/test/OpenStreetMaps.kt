package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Chooses between OpenStreetMaps and the Google or Huawei maps. OpenStreetMaps is off by default.
 */
enum class OpenStreetMaps : Feature<OpenStreetMaps> {
    Disabled, Enabled;

    override val description = "Determines whether to use OpenStreetMaps or Google/Huawei maps."

    override val defaultOption get() = Disabled
}
