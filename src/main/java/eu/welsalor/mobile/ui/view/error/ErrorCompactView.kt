/*
 * A compact error block whose optional icon is set from the isImageVisible XML attribute. Once an
 * action is set, its retry button enters a loading state on click, and stopLoading clears it.
 */
package eu.welsalor.mobile.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.ui.view.error.databinding.ErrorContentBinding

class ErrorCompactView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Declared above init so the binding already exists when init reads it.
   */
  private val binding = ErrorContentBinding.inflate(LayoutInflater.from(context), this)
  private var retryAction: (() -> Unit)? = null

  init {

    var withIcon = false
    context.obtainStyledAttributes(attrs, R.styleable.ErrorCompactView, 0, 0).apply {
      withIcon = getBoolean(R.styleable.ErrorCompactView_isImageVisible, false)
      recycle()
    }

    setImageVisibility(withIcon)

    with(binding.retryButton) {
      isEnabled = true
      setOnClickListener {
        // Loading is set before the action runs and is never cleared here, so the caller must call
        // stopLoading.
        isLoading = true
        retryAction?.invoke()
      }
    }
  }

  private fun setImageVisibility(visible: Boolean) {
    binding.icon.isVisible = visible
  }

  fun setRetryAction(action: () -> Unit) = with(binding.retryButton) {
    // The retry button is shown only once an action exists.
    isVisible = true
    retryAction = action
  }

  fun stopLoading() {
    binding.retryButton.isLoading = false
  }

  fun setTitle(@StringRes titleResId: Int) = binding.title.setText(titleResId)
}
