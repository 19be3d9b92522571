/*
 * Turns the RemoteConfigSettings option into the refresh interval that RemoteConfig reports,
 * recomputed on every read.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.RemoteConfig
import eu.welsalor.mobile.featureflags.abtest.RemoteConfigSettings
import io.mehow.laboratory.Laboratory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class RemoteConfigFetchConfigImpl(
    private val laboratory: Laboratory,
) : RemoteConfig {

    override val refreshInterval: Duration
        get() = when (laboratory.b().b(RemoteConfigSettings::class.java)) {
            // Instant gives 30 seconds and Default gives 12 hours. Because this when is an
            // expression, it compiles only while its branches are exhaustive, so any new setting
            // case needs its own interval here.
            RemoteConfigSettings.Instant -> 30.seconds
            RemoteConfigSettings.Default -> 12.hours
        }
}
