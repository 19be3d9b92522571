/*
 * Forwards the saved navigation request code to the acknowledge use case when the user confirms.
 */
package eu.welsalor.mobile.repository.config.change.enabled

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.usecase.AcknowledgeDisabledMarketUseCase

internal class AcknowledgeDisabledMarketViewModel(
  private val acknowledgeDisabledMarketUseCase: AcknowledgeDisabledMarketUseCase,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * Throws if the argument is missing; the dialog's factory always sets it.
   */
  private fun getRequestCode(): Int = savedStateHandle.get<Int>("ARG_REQUEST_CODE")!!

  fun acknowledge() {
    acknowledgeDisabledMarketUseCase.acknowledgeDisabledMarket(
      navigationRequestCode = getRequestCode(),
    )
  }
}
