/*
 * Keeps the try-on state and error events behind TryOnStateSink for writers and TryOnStateSource
 * for readers. The state starts at Loading and holds only the latest value. Errors go through a
 * non-replaying shared flow, so a collector that starts late misses earlier errors. emitError
 * never suspends and drops the oldest undelivered error.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TryOnStateHolder : TryOnStateSource, TryOnStateSink {
    private val mutableState = MutableStateFlow(TryOnState.Loading)

    private val errorEvents = MutableSharedFlow<TryOnError>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val state: StateFlow<TryOnState> = mutableState

    override val errors: Flow<TryOnError> = errorEvents

    override fun setState(state: TryOnState) {
        mutableState.value = state
    }

    override fun emitError(error: TryOnError) {
        errorEvents.tryEmit(error)
    }
}
