/*
 * A vertical view with a title and a subtitle text, filled from a LabeledAttribute.
 * setLabeledAttribute sets the label from its resource, then the value, then the highlight style.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.R
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.ui.view.common.databinding.TwoTextBinding
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.setTextColorRes
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

/**
 * Presents a label and a value.
 */
class LabeledAttributeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated layout to this view.
     */
    private val binding = TwoTextBinding.inflate(
        LayoutInflater.from(getContext()), this
    )

    //
    // Label
    //

    private fun setLabelText(labelResId: Int) {
        binding.titleText.setText(labelResId)
    }

    //
    // Value
    //

    private fun setValueHighlighted(isHighlighted: Boolean) {
        // text size of the text value
        binding.subtitleText.textSize = if (isHighlighted) 16f else 14f

        //
        // change text color of the text value
        //

        val resColorNormal = getThemeResourceId(DimenResources.textColorDefault)
        // Highlighted values use the theme's error colour; the others use the default text colour.
        val resColorHighlighted = getThemeResourceId(R.attr.colorError)

        binding.subtitleText.setTextColorRes(
            if (isHighlighted) resColorHighlighted else resColorNormal
        )
    }

    private fun setValueText(value: String) {
        binding.subtitleText.text = value
    }

    //
    // Labeled Attribute
    //

    fun setLabeledAttribute(labeledAttribute: LabeledAttribute) {
        setLabelText(labeledAttribute.labelResId)
        setValueText(labeledAttribute.value)
        // Also sets the size, to 16 when highlighted or 14 otherwise, and colour each time, so
        // reused views never keep an earlier highlight.
        setValueHighlighted(labeledAttribute.isValueHighlighted)
    }

    //
    // Init
    //

    init {
        // Stacks the title above the subtitle.
        orientation = VERTICAL

        // Reads this view's styleable attributes, so a title can be set from XML before any
        // LabeledAttribute is applied.
        context.obtainStyledAttributes(
            attrs, CommonStyleableIds.LabeledAttributeView, defStyleAttr, 0
        ).run {
            // A later setLabeledAttribute call replaces this title with the label resource.
            binding.titleText.setTextFromResourceAttr(
                this, CommonStyleableIds.maxLengthAttrId
            )
            // The TypedArray must be recycled once read, and nothing is read from it after this.
            recycle()
        }
    }
}
