/*
 * Laboratory feature choosing between Instant and Default remote-config fetch settings, defaulting
 * to Default.
 */
package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.Feature

enum class RemoteConfigSettings : Feature<RemoteConfigSettings> {
    Instant,
    Default,
    ;

    override val description: String = "Minimum fetch interval in seconds"

    override val defaultOption: RemoteConfigSettings get() = Default
}
