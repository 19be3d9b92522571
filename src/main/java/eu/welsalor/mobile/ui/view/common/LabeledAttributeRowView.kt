/*
 * Row view that inflates a two-label layout into itself, with a title label and a value label. The
 * title can come from the label attribute at construction, and setLabeledAttribute later replaces
 * it with the attribute's label resource, adds vertical padding, sets the value text and colours
 * it from the current theme.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.R as MaterialR
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.ui.view.common.databinding.TwoLabelBinding
import eu.welsalor.mobile.utils.view.setTextColorRes
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeResourceId

class LabeledAttributeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TwoLabelBinding =
        TwoLabelBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledAttributeView, defStyleAttr, 0)

        binding.titleText.setTextFromResourceAttr(typedArray, R.styleable.LabeledAttributeView_label)

        // The typed array is released right after the label is read, since nothing else in the
        // view needs it.
        typedArray.recycle()
    }

    fun setLabeledAttribute(labeledAttribute: LabeledAttribute) {
        binding.titleText.setText(labeledAttribute.labelResId)
        binding.titleText.setPadding(0, 5.dpToPx(), 0, 5.dpToPx())
        binding.subtitleText.text = labeledAttribute.value
        // Both colour ids are resolved from the theme on each call, so a highlighted value takes
        // colorError and any other takes colorTextPrimary.
        val defaultValueColorId = getThemeResourceId(DesignR.attr.colorTextPrimary)
        val errorValueColorId = getThemeResourceId(MaterialR.attr.colorError)
        binding.subtitleText.setTextColorRes(if (labeledAttribute.isValueHighlighted) errorValueColorId else defaultValueColorId)
    }
}
