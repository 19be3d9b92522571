/*
 * Turns a LoadingState into two LiveData flags, one for the whole view and one for its text.
 * Hidden clears both at once. Visible shows the view immediately and, if requested, turns the text
 * on after a one-second coroutine delay. Every state change first cancels any pending delay, so
 * only the latest state can reveal the text.
 */
package eu.welsalor.mobile.view.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Controls visibility of the loading view and of its text, which may be shown after a delay.
 */
class LoadingViewModel : ViewModel() {

  private val textVisible = MutableLiveData<Boolean>()
  private val loadingVisible = MutableLiveData<Boolean>()
  val textVisibleData: LiveData<Boolean> = textVisible
  val loadingVisibleData: LiveData<Boolean> = loadingVisible

  fun setState(state: LoadingState) {
    when (state) {
      is LoadingState.Visible -> {
        showWithDelay(state)
      }

      LoadingState.Hidden -> {
        hideLoading()
      }
    }
  }

  private fun cancelDelay(){
    // Cancels every child of viewModelScope; the text delay is the only coroutine launched here.
    viewModelScope.coroutineContext.cancelChildren()
  }

  private fun hideLoading() {
    cancelDelay()

    loadingVisible.value = false
    textVisible.value = false
  }

  private fun showWithDelay(state: LoadingState.Visible) {
    cancelDelay()

    // The text is reset to hidden so a repeated Visible state restarts the wait, e.g.
    // Visible(true) and then Visible(true) 600 ms later shows the text at 1600 ms.
    textVisible.value = false
    loadingVisible.value = true

    if (state.showTextAfterDelay) {
      viewModelScope.launch {
        delay(TIME_TO_SHOW_TEXT)
        textVisible.value = true
      }
    }
  }

  companion object {
    /**
     * Time while the text is hidden.
     */
    private const val TIME_TO_SHOW_TEXT: Long = 1000
  }

  /** A factory for creating [LoadingViewModel] instances. */
  class Factory @Inject constructor(
    viewModelProvider: Provider<LoadingViewModel>
  ) : ProviderViewModelFactory<LoadingViewModel>(viewModelProvider)


}
