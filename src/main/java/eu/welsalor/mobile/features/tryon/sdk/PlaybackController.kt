/*
 * Turns pause and resume calls into PlaybackCommand values on a shared flow that the playing side
 * collects. tryEmit never suspends: with one extra buffer slot and DROP_OLDEST, a slow collector
 * sees only the most recent pending command. With replay 0, commands sent while nobody collects
 * are lost.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PlaybackController : PlaybackControl, PlaybackCommandSource {
    private val commandChannel = MutableSharedFlow<PlaybackCommand>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun resume() {
        commandChannel.tryEmit(PlaybackCommand.Resume)
    }

    override fun pause() {
        commandChannel.tryEmit(PlaybackCommand.Pause)
    }

    override val commandFlow: Flow<PlaybackCommand> = commandChannel
}
