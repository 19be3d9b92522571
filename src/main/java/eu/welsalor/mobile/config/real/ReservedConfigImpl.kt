package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.ExperimentMarker
import io.mehow.laboratory.Laboratory

/**
 * Adds no members, so every ExperimentMarker member needs a default body.
 */
class ReservedConfigImpl(
    private val laboratory: Laboratory
) : ExperimentMarker {

}
