/*
 * Shows a dialog that cannot be cancelled, whose button acknowledges the disabled market through
 * the view model. The request code given to newInstance travels as a fragment argument, and the
 * view model reads it back from its saved state. The dialog must therefore be built through
 * newInstance.
 */
package eu.welsalor.mobile.repository.config.change.enabled

import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.DimenResources
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.ButtonListBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments

@AndroidEntryPoint
class MarketDisabledInfoDialog : Hilt_MarketDisabledInfoDialog() {

  private val themeResId = LayoutResources.dialogMarketDisabledInfo
  private val viewModel: AcknowledgeDisabledMarketViewModel by viewModels()

  override val dialogWidth: Int
    get() = resources.getDimensionPixelSize(DimenResources.spacingSmall)

  override val dialogLayout: Int
    get() = themeResId

  override fun onDialogViewCreated(dialogView: View) {
    // Back presses and outside taps cannot close it, so the button is the way out.
    isCancelable = false
    val binding = ButtonListBinding.bind(dialogView)
    binding.button.setOnClickListener(::onDismissClick)
  }

  private fun onDismissClick(view: View) {
    viewModel.acknowledge()
  }

  companion object {

    fun newInstance(
      currentRequestCode: Int,
    ): MarketDisabledInfoDialog = MarketDisabledInfoDialog().withArguments(
      "ARG_REQUEST_CODE" to currentRequestCode,
    )
  }
}
