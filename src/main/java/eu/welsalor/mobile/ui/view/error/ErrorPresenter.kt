/*
 * Holds the error state for ErrorHandlingLayout plus a replaceable retry callback.
 */
package eu.welsalor.mobile.ui.view.error

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ErrorPresenter(onRetry: () -> Unit) {
  /**
   * Replay of one gives new collectors the latest state; with DROP_OLDEST, tryEmit never fails and
   * older states are dropped instead.
   */
  private val visibilityState = MutableSharedFlow<ErrorBodyState>(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private var onRetry: () -> Unit = onRetry
  val visibility: Flow<ErrorBodyState> = visibilityState

  fun hideError() { visibilityState.tryEmit(ErrorBodyState.Gone) }
  fun setOnRetry(action: () -> Unit) { onRetry = action }
  fun retry() { onRetry() }
  fun showError(errorVisibility: ErrorBodyState.Visible = ErrorBodyState.Visible()) {
    visibilityState.tryEmit(errorVisibility)
  }
}
