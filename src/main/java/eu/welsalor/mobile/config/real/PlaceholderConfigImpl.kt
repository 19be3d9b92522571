package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.TrackingMarker
import io.mehow.laboratory.Laboratory

/**
 * Adds no members, so every TrackingMarker member needs a default body.
 */
class PlaceholderConfigImpl(
    private val laboratory: Laboratory,
) : TrackingMarker {

}
