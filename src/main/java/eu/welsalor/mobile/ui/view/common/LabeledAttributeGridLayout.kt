/*
 * Lays out one LabeledAttributeView per attribute in a grid of equal-width columns.
 * addLabeledAttributes sets the column count, then adds each view and gives it layout params.
 * Every view after the first row gets a top margin.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.gridlayout.widget.GridLayout
import eu.welsalor.mobile.utils.view.common.dpToPx

class LabeledAttributeGridLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Child index divided by column count, for example index 5 with 2 columns is row 2; it is
     * correct only once the view has been added.
     */
    private val View.rowIndex: Int get() = indexOfChild(this) / columnCount

    private val View.isNotInFirstRow: Boolean get() = rowIndex > 0

    private fun createLabeledView(labeledAttribute: LabeledAttribute): LabeledAttributeView {
        return LabeledAttributeView(context).apply {
            setLabeledAttribute(labeledAttribute)
        }
    }

    private fun applyLayoutParams(child: LabeledAttributeView) {
        val lp = GridLayout.LayoutParams()
        lp.width = 0
        // Int.MIN_VALUE is GridLayout.UNDEFINED, so each cell takes the next free column; with
        // width 0 and weight 1 the columns share the width equally.
        lp.columnSpec = GridLayout.spec(Int.MIN_VALUE, 1f)

        // Rows after the first are spaced 16 dp below the row above.
        if (child.isNotInFirstRow) {
            lp.setMargins(lp.leftMargin, 16.dpToPx(), lp.rightMargin, lp.bottomMargin)
        }

        child.layoutParams = lp
    }

    fun addLabeledAttributes(
        columnCount: Int, labeledAttributes: List<LabeledAttribute>
    ) {
        this.columnCount = columnCount
        // addView must come before applyLayoutParams, because rowIndex reads indexOfChild, which
        // is -1 before the view is added and would count as row 0.
        labeledAttributes
            .map { createLabeledView(it) }
            .onEach { addView(it) }
            .onEach { applyLayoutParams(it) }
    }
}
