package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.OkHttpConfig
import io.mehow.laboratory.Laboratory

/**
 * Adds no members, so every OkHttpConfig member needs a default body.
 */
class ReservedConfigImpl(
    private val laboratory: Laboratory
) : OkHttpConfig {

}
