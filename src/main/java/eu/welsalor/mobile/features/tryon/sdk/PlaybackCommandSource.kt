/*
 * Exposes playback commands as a Flow for the side that plays content.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow

interface PlaybackCommandSource {
    val commandFlow: Flow<PlaybackCommand>
}
