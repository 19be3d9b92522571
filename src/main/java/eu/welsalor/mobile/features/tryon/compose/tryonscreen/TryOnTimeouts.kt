/*
 * Holds two fixed Duration values, four and ten seconds, shared as timeouts by the try-on screen
 * code.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen

import kotlin.time.Duration.Companion.seconds

internal object TryOnTimeouts {
internal val shortTimeout = 4.seconds
internal val longTimeout = 10.seconds
}
