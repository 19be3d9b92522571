/*
 * Shows a captured or loading camera frame full-screen and reports the user's button presses as
 * PreviewAction values on actions. A caller drives the view by passing PreviewState values to
 * setState, and each state decides visibility, background, image and whether the spinner or the
 * buttons show. Hidden also drops the image and background.
 */
package eu.welsalor.mobile.features.visualsearch.camera.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.features.visualsearch.databinding.VisualSearchViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ImagePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * replay = 1 lets a collector that subscribes later still receive the most recent action.
     */
    private val mutableActions = MutableSharedFlow<PreviewAction>(replay = 1)
    val actions: Flow<PreviewAction>
        get() = mutableActions
    private val binding = VisualSearchViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A clickable view consumes touches, so taps do not pass through to views beneath the
        // preview.
        isClickable = true
        binding.backButton.setOnClickListener { mutableActions.tryEmit(PreviewAction.Close) }
        binding.secondaryButton.setOnClickListener { mutableActions.tryEmit(PreviewAction.RetryCapture) }
        binding.primaryButton.setOnClickListener { mutableActions.tryEmit(PreviewAction.Search) }
    }

    /**
     * Landscape frames, e.g. 1920x1080, are fitted whole; portrait or square frames are cropped to
     * fill the view.
     */
    private fun Bitmap.chooseScaleType(): ImageView.ScaleType =
        if (width > height) ImageView.ScaleType.FIT_CENTER
        else ImageView.ScaleType.CENTER_CROP

    fun setState(state: PreviewState) {
        when (state) {
            is PreviewState.Loading -> {
                // Without a frame yet, a black background stands in for the image.
                if (state.latestPreviewFrame != null) showImage(state.latestPreviewFrame) else showLoadingPlaceholder()
                // Must follow showImage, which turns loading off, so the spinner stays on.
                showLoadingIndicator()
            }

            is PreviewState.Image -> showImage(state.bitmap)
            PreviewState.Hidden -> clear()
        }
    }

    private fun show() {
        isVisible = true
    }

    private fun clear() {
        isVisible = false
        // Removes the black placeholder background, which showImage does not reset.
        background = null
        binding.previewImage.setImageDrawable(null)
    }

    private fun showLoadingPlaceholder() {
        show()
        setBackgroundColor(Color.BLACK)
    }

    private fun showLoadingIndicator() {
        binding.setLoading(true)
    }

    private fun showImage(bitmap: Bitmap) {
        show()
        binding.previewImage.scaleType = bitmap.chooseScaleType()
        binding.previewImage.setImageBitmap(bitmap)
        // Loading stops once an image is shown, so the buttons return.
        binding.setLoading(false)
    }
}
