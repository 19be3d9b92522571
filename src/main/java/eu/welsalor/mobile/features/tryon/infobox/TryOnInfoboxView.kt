/*
 * A ConstraintLayout that inflates the fit item layout into itself and lets callers change its
 * label text and tint its text and icon together.
 */
package eu.welsalor.mobile.features.tryon.infobox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.features.tryon.databinding.FitItemBinding

internal class TryOnInfoboxView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Passing true as the last argument attaches the inflated views to this layout during
     * construction, so the view is filled before any setter runs.
     */
    private val binding =
        FitItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun setText(text: String) {
        binding.textView.text = text
    }

    /**
     * Expects a resolved color int, not a resource id, because both setTextColor and
     * setColorFilter take the color value itself.
     */
    fun setContentColor(color: Int) {
        binding.textView.setTextColor(color)
        binding.imageView.setColorFilter(color)
    }
}
