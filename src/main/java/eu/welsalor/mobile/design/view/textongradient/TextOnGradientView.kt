/*
 * Wraps an inflated title in this frame and lets callers set its text and switch a gradient
 * background on or off. Text from XML is applied once during construction, and later calls to
 * setText(String?) also show or hide the whole view.
 */
package eu.welsalor.mobile.design.view.textongradient

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.design.databinding.TextOverlayBinding
import eu.welsalor.mobile.utils.view.common.getDrawable

/** Shows a text over an optional gradient background. */
class TextOnGradientView : FrameLayout {
    val binding = TextOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Loaded once at construction, so switching the gradient reuses the same drawable.
     */
    private val gradient = getDrawable(R.drawable.bg_text_gradient)

    private var gradientEnabled: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setText(attrs)
    }

    private fun setText(attrs: AttributeSet?) {
        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TextOnGradientView,
                0,
                0
            )
        val title =
            styledAttributes.getText(R.styleable.TextOnGradientView_text)
        // Unlike the String overload, this leaves visibility as it is.
        binding.title.text = title
        styledAttributes.recycle()
    }

    fun setText(text: String?) {
        // A null text hides the view as GONE, so it takes no space; any non-null text, even an
        // empty one, makes it visible.
        this.visibility = if (text != null) View.VISIBLE else View.GONE
        binding.title.text = text
    }

    fun getText(): String? {
        return binding.title.text.toString()
    }

    fun setGradientEnabled(enabled: Boolean) {
        this.gradientEnabled = enabled
        binding.frame.background = if (enabled) gradient else null
    }
}
