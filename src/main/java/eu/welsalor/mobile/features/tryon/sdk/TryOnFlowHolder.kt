/*
 * Keeps the try-on loading progress and error codes. Writers go through TryOnFlowSink, and readers
 * go through TryOnFlowSource. Progress is a StateFlow that starts at Initial, so new collectors
 * always get the latest value, and an equal value set again is not re-emitted. Errors use a
 * separate shared flow with no replay, so an error reaches only collectors active when it is sent.
 * The newest error replaces an undelivered older one.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TryOnFlowHolder : TryOnFlowSource, TryOnFlowSink {
    override val progress: StateFlow<TryOnProgress>
    override val errorCodes: Flow<TryOnErrorCode>

    private val mutableState = MutableStateFlow<TryOnProgress>(TryOnProgress.Initial)

    private val errorChannel = MutableSharedFlow<TryOnErrorCode>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The public read-only views point at the same mutable flows, so values set through the sink
     * appear on them directly.
     */
    init {
        progress = mutableState
        errorCodes = errorChannel
    }

    override fun emitError(error: TryOnErrorCode) {
        errorChannel.tryEmit(error)
    }

    override fun setState(state: TryOnProgress) {
        mutableState.value = state
    }
}
