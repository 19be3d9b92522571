/*
 * Turns a list of labeled attributes into child row views and appends them in list order.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Vertical list with one LabeledAttributeRowView row per entry.
 */
class  LabeledAttributesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Rows are only appended, never removed, so a second call adds another full set below the
     * first, and an empty list adds nothing.
     */
    fun setLabeledAttributes(labeledAttributes: List<LabeledAttribute>) {
        orientation = VERTICAL
        labeledAttributes
            .map { createAttributeView(it) }
            .forEach { addView(it) }
    }

    private fun createAttributeView(labeledAttribute: LabeledAttribute): View {
        return LabeledAttributeRowView(context)
            .apply { setLabeledAttribute(labeledAttribute) }
    }
}
