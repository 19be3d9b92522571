package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Publishes try-on results and completion events.
 */
public class TryOnResultChannel : TryOnMarker, ResultMarker, TryOnEventSink,
  CompletionSource {

  /**
   * One extra slot with DROP_OLDEST means tryEmit never fails; there is no replay, so results
   * emitted with no collector are lost.
   */
  private val mutableResults = MutableSharedFlow<TryOnResult>(
      extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * Stream of try-on results.
   */
  private val results: Flow<TryOnResult> = mutableResults

  private val mutableCompletion = MutableSharedFlow<Unit>(
    extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override val completion: Flow<Unit> = mutableCompletion

  /**
   * Notify the consumer that an error occurred.
   */
  override fun emitError() {
    // A slow collector keeps only the newest buffered result and may miss an earlier one.
    mutableResults.tryEmit(TryOnResult.Error)
  }

  /**
   * Notify the consumer that the result has been successfully computed.
   */
  override fun emitSuccess() {
    mutableResults.tryEmit(TryOnResult.Success)
  }
}
