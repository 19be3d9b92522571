/*
 * Shows a centered vertical layout with a text taken from the LoadingView text attribute, and
 * switches its own and that text's visibility from a LoadingViewModel. The model comes from the
 * fragment's viewModels using the injected factory, so viewModelFactory must be set before
 * initViewModel, and initViewModel must run before setState. setState only forwards to the model,
 * and the view reacts to the model's two LiveData streams for as long as the fragment's view
 * lifecycle lasts.
 */
package eu.welsalor.mobile.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr
import eu.welsalor.mobile.view.loading.databinding.LoadingViewBinding

/**
 * A view that may show a loading indicator.
 */
class LoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LoadingViewBase(context, attrs, defStyleAttr) {

  /** A loading view model factory. */
  internal lateinit var viewModelFactory: LoadingViewModel.Factory

  private lateinit var viewModel: LoadingViewModel
  private val binding: LoadingViewBinding

  init {
    val layoutInflater = LayoutInflater.from(this.context)
    binding = LoadingViewBinding.inflate(layoutInflater, this)

    orientation = VERTICAL
    gravity = Gravity.CENTER

    // The typed array is recycled right after the text attribute is read, as the platform
    // requires.
    context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0).run {
      binding.textView.setTextFromResourceAttr(this, R.styleable.LoadingView_text)
      recycle()
    }
  }

  /**
   * Initializes the view model used by this view.
   *
   * This method should be called *once* before this view is used.
   */
  fun initViewModel(fragment: Fragment) {
    val viewModelProvider = { viewModelFactory }
    // Scoped to the fragment, so the model outlives view recreation within it.
    viewModel = fragment.viewModels<LoadingViewModel>(factoryProducer = viewModelProvider).value
    observeViewModel(fragment.viewLifecycleOwner)
  }

  /**
   * Sets loading state.
   */
  fun setState(state: LoadingState) {
    viewModel.setState(state)
  }

  /**
   * Observers are bound to the fragment's view lifecycle, so updates stop once that view is
   * destroyed.
   */
  private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
    viewModel.loadingVisibleData.observe(lifecycleOwner) { isVisible ->
      setViewVisible(isVisible)
    }

    viewModel.textVisibleData.observe(lifecycleOwner) { isVisible ->
      setTextViewVisible(isVisible)
    }
  }

  private fun setTextViewVisible(isVisible: Boolean) {
    binding.textView.visibility = if (isVisible) {
      VISIBLE
    } else {
      GONE
    }
  }

  private fun setViewVisible(isVisible: Boolean) {
    visibility = if (isVisible) {
      VISIBLE
    } else {
      GONE
    }
  }
}
