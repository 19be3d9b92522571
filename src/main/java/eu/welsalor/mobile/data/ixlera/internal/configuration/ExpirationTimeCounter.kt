/*
 * Tracks a fixed 20-second freshness window that begins at the most recent reset, measured with
 * the injected clock.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import kotlin.time.Duration.Companion.seconds
import org.threeten.bp.Clock

internal class ExpirationTimeCounter(
  private val clock: Clock,
) {
  private var lastResetTime = 0L
  private val expirationDuration = 20.seconds

  fun isExpired(): Boolean {
    // The comparison is strict: after a reset at 1000 ms, the window is fresh at 21000 ms and
    // expired at 21001 ms.
    return clock.millis() > lastResetTime + expirationDuration.inWholeMilliseconds
  }

  fun reset() {
    lastResetTime = clock.millis()
  }
}
