package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.MapsConfig
import io.mehow.laboratory.Laboratory

/**
 * Adds no members, so every MapsConfig member needs a default body.
 */
class PlaceholderConfigImpl(
    private val laboratory: Laboratory,
) : MapsConfig {

}
