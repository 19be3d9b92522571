/*
 * An info banner that fills its parent's width and wraps its height. It draws a fixed background
 * drawable and tints it with a color read from styled attributes, falling back to the theme's
 * colorSurface. The text and text color also come from styled attributes, and that text color is
 * used for the icon as well. Callers can later change only the tint or the text.
 */
package eu.welsalor.mobile.ui.view.infoview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.ui.view.infoview.databinding.InfoViewBinding
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getThemeColor
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: InfoViewBinding =
        InfoViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    init {
        // Sets width to MATCH_PARENT and height to WRAP_CONTENT during construction, before any
        // parent lays the view out.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        background = getDrawable(DrawableResources.infoViewBackground)

        // The TypedArray must stay open for all three reads below and is recycled only after the
        // last one.
        val a = context.obtainStyledAttributes(attrs, InfoViewStyleable.infoViewAttrs, defStyleAttr, 0)
        backgroundTintList = ColorStateList.valueOf(
            a.getColor(
                InfoViewStyleable.infoViewAttrIndexA,
                getThemeColor(com.google.android.material.R.attr.colorSurface)
            )
        )


        binding.textView.setTextFromResourceAttr(a, InfoViewStyleable.infoViewAttrIndexB)

        // One color is applied to both the text and the icon's color filter, so the icon always
        // matches the text.
        val textColor = a.getColor(
            InfoViewStyleable.infoViewAttrIndexC,
            getThemeColor(DimenResources.infoTextColor)
        )
        binding.textView.setTextColor(textColor)
        binding.imageView.setColorFilter(textColor)
        a.recycle()
    }

    /**
     * An overload of View.setBackground(Drawable) that takes a color int; it changes only the tint
     * and keeps the drawable set in init.
     */
    fun setBackground(@ColorInt backgroundColor: Int) {
        backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    fun setText(@StringRes res: Int) {
        binding.textView.setText(res)
    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
