/*
 * Moves frame-rate samples from an FpsEmitter to FpsProvider collectors. emitFps never suspends: a
 * slow collector gets the latest pending sample, and samples with no collector are dropped.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TryOnFpsFlow : FpsProvider, FpsEmitter {
    private val fpsChannel = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val fpsFlow: Flow<Int> = fpsChannel

    override fun emitFps(fps: Int) {
        fpsChannel.tryEmit(fps)
    }
}
