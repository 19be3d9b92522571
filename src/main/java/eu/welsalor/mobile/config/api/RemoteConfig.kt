package eu.welsalor.mobile.config.api

/**
 * Refresh interval of the remote config.
 */
import kotlin.time.Duration

interface RemoteConfig {
    val refreshInterval: Duration
}
