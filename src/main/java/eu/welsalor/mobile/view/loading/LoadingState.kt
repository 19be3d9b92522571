package eu.welsalor.mobile.view.loading

/**
 * State of a [LoadingView].
 */
sealed class LoadingState {

  object Hidden : LoadingState()

  /**
   * With the default, the text never appears while this state is active.
   */
  data class Visible(val showTextAfterDelay: Boolean = false) : LoadingState()
}
