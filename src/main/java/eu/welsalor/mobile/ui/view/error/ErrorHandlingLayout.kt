/*
 * A frame that swaps its content children for an error view driven by an ErrorPresenter.
 * setPresenter forwards retries to the presenter and collects its visibility flow. Each state is
 * rendered by showing the error view and hiding every other child, or the reverse. create builds
 * one in code: it applies the presenter and toolbar settings, then inflates the given layout as
 * the first child.
 */
package eu.welsalor.mobile.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.ui.view.error.databinding.ErrorViewBinding
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import eu.welsalor.mobile.utils.view.common.inflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ErrorHandlingLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  companion object {

    fun create(
      @LayoutRes layoutRes: Int,
      presenter: ErrorPresenter,
      isToolbarTopPaddingEnabled: Boolean,
      toolbarVisibility: ErrorHeaderState,
      context: Context
    ): View {

      // No attributes are passed here, so the setters below override whatever toolbar setup init
      // derived.
      val errorHandler = ErrorHandlingLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
        setPresenter(presenter)
        setToolbarVisibility(toolbarVisibility)
        setToolbarTopPaddingEnabled(isToolbarTopPaddingEnabled)
      }

      // the content is inserted first, so the error view stays on top of it
      errorHandler.addView(errorHandler.inflate(layoutRes, false), 0)
      return errorHandler
    }
  }

  private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    context.obtainStyledAttributes(attrs, R.styleable.ErrorHandlingLayout, 0, 0).apply {
      setToolbarVisible(getBoolean(R.styleable.ErrorHandlingLayout_isToolbarVisible, false))
      setToolbarTopPaddingEnabled(getBoolean(R.styleable.ErrorHandlingLayout_isToolbarTopPaddingEnabled, false))
      recycle()
    }
  }

  private fun renderErrorVisibility(errorViewVisibility: ErrorBodyState) {
    // Only a direct child that is an ErrorView counts; without one, the state is ignored.
    val errorView = children.firstOrNull { it is ErrorView } as? ErrorView ?: return
    val visible = errorViewVisibility is ErrorBodyState.Visible

    if (visible) {
      // Clears any loading spinner left by an earlier retry before the error is shown again.
      errorView.stopLoading()
    }

    errorView.isVisible = visible

    if (visible) {
      binding.errorView.setErrorViewData(errorViewVisibility as ErrorBodyState.Visible)
    }

    (children - errorView)
      .forEach { it.isVisible = !visible }
  }

  fun setToolbarVisibility(visibility: ErrorHeaderState) =
    binding.errorView.setToolbarVisibility(visibility)

  private fun setToolbarVisible(visible: Boolean) =
    setToolbarVisibility(
      if (visible) ErrorHeaderState.Visible(title = ErrorText.None, navigationAction = null) else ErrorHeaderState.Hidden
    )

  fun setPresenter(presenter: ErrorPresenter) {
    binding.errorView.setRetryAction { presenter.retry() }
    // Each call launches another collector in the view lifecycle scope, and the presenter's replay
    // of one renders the latest state right away.
    presenter.visibility
      .onEach(::renderErrorVisibility)
      .launchIn(getViewLifecycleOwner().lifecycleScope)
  }

  fun setToolbarTopPaddingEnabled(isEnabled: Boolean) =
    binding.errorView.setTopPaddingEnabled(isEnabled)
}
