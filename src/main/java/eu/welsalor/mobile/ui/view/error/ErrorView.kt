/*
 * An error screen with a toolbar, title, subtitle, message, icon and retry button.
 * setErrorViewData fills the body from an ErrorBodyState.Visible, and setToolbarVisibility sets up
 * the toolbar from an ErrorHeaderState. A retry click may show loading, then calls the action set
 * by setRetryAction; stopLoading ends that loading state.
 */
package eu.welsalor.mobile.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.databinding.ErrorToolbarBinding

open class ErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var showLoadingOnRetry: Boolean = true
  private var retryAction: (() -> Unit)? = null
  /**
   * Declared before init, which uses it through the retry button and setTopPaddingEnabled.
   */
  private val binding = ErrorToolbarBinding.inflate(LayoutInflater.from(context), this)

  init {
    with(binding.retryButton) {
      isEnabled = true
      setOnClickListener {
        // showLoadingOnRetry comes from XML and defaults to true; when it is false, the button
        // never enters loading.
        if (showLoadingOnRetry) {
          isLoading = true
        }
        retryAction?.invoke()
      }
    }
    context.obtainStyledAttributes(
      attrs,
      R.styleable.ErrorView,
      0,
      0
    ).apply {
      showLoadingOnRetry = getBoolean(R.styleable.ErrorView_showLoadingOnRetry, true)
      setTopPaddingEnabled(getBoolean(R.styleable.ErrorView_isToolbarTopPaddingEnabled, false))
      recycle()
    }
  }

  private fun setErrorImage(@DrawableRes image: Int) = binding.icon.setImageResource(image)

  private fun applyToolbarTitle(title: ErrorText?): Unit = with(binding.toolbar) {
    when (title) {
      ErrorText.None -> hideTitles()
      ErrorText.Default -> setCenteredTitle(TranslationStrings.errorToolbarTitle)
      is ErrorText.Custom -> setCenteredTitle(title.text)
      is ErrorText.Resource -> setCenteredTitle(title.resId)
      // A null title leaves the current toolbar title as it is.
      null -> Unit
    }
  }

  private fun TextView.setErrorText(
    errorText: ErrorText,
    default: ErrorText.Resource? = null
  ) {

    // Only None hides the view; Default keeps it visible, and it stays empty when no default
    // resource is given.
    isVisible = errorText != ErrorText.None

    when (errorText) {
      ErrorText.None -> { text = null }
      ErrorText.Default -> {
        if (default != null) setText(default.resId)
        else text = null
      }
      is ErrorText.Custom -> text = errorText.text
      is ErrorText.Resource -> setText(errorText.resId)
    }
  }

  fun setRetryAction(action: () -> Unit) = with(binding.retryButton) {
    isVisible = true
    retryAction = action
  }

  fun stopLoading() {
    binding.retryButton.isLoading = false
  }

  fun setErrorViewData(data: ErrorBodyState.Visible) {
    // Example: a title of Default shows errorDefaultTitle, while details of Default has no
    // fallback and leaves the message visible but empty.
    binding.title.setErrorText(data.title, default = ErrorText.Resource(TranslationStrings.errorDefaultTitle))
    binding.subtitle.setErrorText(data.subtitle, default = ErrorText.Resource(TranslationStrings.errorDefaultSubtitle))
    binding.message.setErrorText(data.details)
    setErrorImage(data.drawable)
  }

  fun setToolbarVisibility(visibility: ErrorHeaderState) = with(binding.toolbar) {
    when (visibility) {
      // Hiding leaves the icon, navigation and title from the last Visible state unchanged.
      ErrorHeaderState.Hidden -> { isVisible = false }
      is ErrorHeaderState.Visible -> {
        isVisible = true
        setNavigationIcon(visibility.closeButtonType.icon)
        setUpBackButton(visibility.navigationAction)
        applyToolbarTitle(visibility.title)
      }
    }
  }

  fun setTopPaddingEnabled(isEnabled: Boolean) =
    binding.toolbar.setTopPaddingEnabled(isEnabled)
}
