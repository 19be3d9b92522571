/*
 * A row with an optional leading icon, a title and an optional trailing image, all configured from
 * XML attributes. The title is stored and only put into the text view during the first measure
 * that finds the text empty. That measure also limits the text width so the text leaves room for
 * the trailing image.
 */
package eu.welsalor.mobile.design.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.isVisible
import eu.welsalor.mobile.design.StyleableResources
import eu.welsalor.mobile.design.databinding.ImageRowBinding
import eu.welsalor.mobile.utils.view.setTintColor

class ListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = ImageRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This field holds the title until onMeasure shows it. An absent attribute leaves it empty.
     */
    private var title = ""

    init {
        context.obtainStyledAttributes(attrs, StyleableResources.ListItem, 0, 0).apply {
            if (hasValue(StyleableResources.ListItem_icon)) {
                // The icon is shown only when the attribute is set; otherwise the layout's own
                // visibility stays.
                binding.firstImageView.setImageResource(getResourceId(StyleableResources.ListItem_icon, 0))
                binding.firstImageView.visibility = VISIBLE
            }
            title = getString(StyleableResources.ListItem_title).orEmpty()
            binding.textView.setTextColor(
                getColor(StyleableResources.ListItem_titleColor, Color.BLACK)
            )
            var postTitleImageVisible = false
            if (hasValue(StyleableResources.ListItem_postTitleImage)) {
                postTitleImageVisible = true
                // The OrThrow reads come after hasValue checks, so they do not throw for a missing
                // attribute.
                binding.secondImageView.setImageResource(getResourceIdOrThrow(StyleableResources.ListItem_postTitleImage))

                if (hasValue(StyleableResources.ListItem_postTitleImageTint)) {
                    binding.secondImageView.setTintColor(getColorOrThrow(StyleableResources.ListItem_postTitleImageTint))
                }
            }
            binding.secondImageView.isVisible = postTitleImageVisible
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An empty title keeps this check true, so the block runs again on every measure.
        if (binding.textView.text.isEmpty()) {
            // The max width uses sizes from the measure just done; for example, a 300px layout and
            // a 40px image give 260px.
            binding.textView.maxWidth =
                binding.layout.measuredWidth - binding.secondImageView.measuredWidth
            binding.textView.text = title
        }
    }
}
