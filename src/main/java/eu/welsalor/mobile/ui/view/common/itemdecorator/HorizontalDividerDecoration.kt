/*
 * Draws a divider drawable beneath RecyclerView rows. getItemOffsets reserves space equal to the
 * drawable's intrinsic height under every item, and onDraw paints the drawable into that space for
 * each attached child, skipping the last attached child when decorateLastItem is false. Each
 * divider spans the parent's width inside its padding, inset by horizontalMarginPx on both sides.
 */
package eu.welsalor.mobile.ui.view.common.itemdecorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * [RecyclerView.ItemDecoration] that draws a horizontal divider below each RecyclerView item.
 *
 * @param drawable A [Drawable] to be used as divider.
 * @param decorateLastItem Whether to draw divider after last RecyclerView item.
 */
class HorizontalDividerDecoration @JvmOverloads constructor(
    private val drawable: Drawable,
    private val horizontalMarginPx: Int = 0,
    private val decorateLastItem: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rect shared by every drawDivider call so drawing allocates nothing; its contents are
     * only meaningful within a single call.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, drawable.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val parentLeft = parent.paddingLeft
        val parentRight = parent.width - parent.paddingRight
        return parent.getChildrenToDecorate(decorateLastItem)
            .forEach { item ->
                drawDivider(
                    parent = parent,
                    child = item,
                    canvas = canvas,
                    parentLeft = parentLeft,
                    parentRight = parentRight,
                )
            }
    }

    private fun drawDivider(
        parent: RecyclerView,
        child: View,
        canvas: Canvas,
        parentLeft: Int,
        parentRight: Int,
    ) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // Adding the child's translation keeps the divider attached to a row while animations move
        // it. For example, bounds.bottom 200 with translationY 10.4 gives bottom 210, and a 2 px
        // drawable then gets top 208.
        val bottom = bounds.bottom + child.translationY.roundToInt()
        val top = bottom - drawable.intrinsicHeight

        drawable.setBounds(parentLeft + horizontalMarginPx, top, parentRight - horizontalMarginPx, bottom)
        drawable.draw(canvas)
    }

    private fun RecyclerView.getChildrenToDecorate(decorateLastItem: Boolean): Sequence<View> =
        if (decorateLastItem || childCount <= 0) {
            children
        } else {
            children.filterIndexed { index, _ -> index < childCount - 1 }
        }
}
