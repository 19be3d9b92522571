/*
 * A FrameLayout chip made of an icon and a text inflated from a shared layout. These are filled
 * from XML attributes at construction and can be changed afterwards through its setters. A
 * background tint is applied as a color filter on the inner layout's background.
 */
package eu.welsalor.mobile.design.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.welsalor.mobile.design.StyleableResources
import eu.welsalor.mobile.design.databinding.ImageTextLinearBinding
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout as a child right away, so the
     * binding's views exist before init runs.
     */
    private val binding = ImageTextLinearBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableResources.ChipView, 0, 0)
        // A missing backgroundTint would read as 0, which is fully transparent, and SRC_IN would then
        // make the background invisible, so the tint is applied only when the attribute is set.
        if (a.hasValue(StyleableResources.ChipView_backgroundTint)) {
            setBackgroundTint(a.getColor(StyleableResources.ChipView_backgroundTint, 0))
        }
        // The icon is replaced only when the attribute is present; otherwise the layout's own
        // image stays.
        a.getDrawable(StyleableResources.ChipView_icon)?.let { binding.imageView.setImageDrawable(it) }
        binding.textView.setTextFromResourceAttr(a, StyleableResources.ChipView_text)
        // The TypedArray must be recycled after the last read, so every attribute is read above
        // this call.
        a.recycle()
    }

    fun setText(@StringRes text: Int) = binding.textView.setText(text)
    fun setImageResource(@DrawableRes drawableRes: Int) = binding.imageView.setImageResource(drawableRes)

    fun setBackgroundTint(@ColorInt color: Int) {
        // SRC_IN keeps the background's shape and alpha but paints it fully in the given color. If
        // the layout has no background, nothing is tinted.
        binding.layout.background?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
