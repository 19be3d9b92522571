package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.c

/**
 * S() returns Default, and Instant is the only other option.
 */
enum class RemoteConfigSettings : c<RemoteConfigSettings> {
    Instant,
    Default,
    ;

    private val description: String = "Minimum fetch interval in seconds"

    override fun S(): RemoteConfigSettings = Default
}
