/*
 * Packs its non-gone children into rows in child index order. onMeasure walks the children once to
 * find the widest row and the summed row heights. onLayout then regroups them with rows() against
 * the final width and offsets each row by the horizontal part of gravity. Both passes break rows
 * with the same width test, but onMeasure skips that test when the width spec is UNSPECIFIED.
 * Setting childSpacing or gravity requests a new layout.
 */
package eu.welsalor.mobile.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit the width. Children are [childSpacing] apart in a row; each row is placed by [gravity].
 */
open class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    var childSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var gravity: Int = Gravity.START
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // An UNSPECIFIED spec sets no width limit, so measuring keeps every child on one row.
        val limited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        val available = maxWidth - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        var height = 0
        visibleChildren().forEach { child ->
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // No spacing goes before the first child of a row.
            val spacing = if (rowWidth == 0) 0 else childSpacing
            // rowWidth > 0 keeps a child wider than the space on a row of its own rather than
            // wrapping before it. Example: with 100 available, spacing 8 and widths 40, 40, 40,
            // the row grows to 40, then 88, then 88 + 8 + 40 = 136 > 100, so the third child
            // starts a new row.
            if (limited && rowWidth > 0 && rowWidth + spacing + child.measuredWidth > available) {
                widest = maxOf(widest, rowWidth)
                height += rowHeight
                rowWidth = child.measuredWidth
                rowHeight = child.measuredHeight
            } else {
                rowWidth += spacing + child.measuredWidth
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
        }
        // Closes the last row, which the loop never flushes. With no visible children, widest and
        // height stay 0 and only the padding is measured.
        widest = maxOf(widest, rowWidth)
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val available = r - l - paddingLeft - paddingRight
        var top = paddingTop
        rows(available).forEach { row ->
            val rowWidth = row.sumOf { it.measuredWidth } + childSpacing * (row.size - 1)
            val horizontal = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            var left = paddingLeft + when (horizontal) {
                // Example: with 100 available and a rowWidth of 88, right gravity shifts the row
                // by 12 and center gravity shifts it by 6.
                Gravity.RIGHT -> available - rowWidth
                Gravity.CENTER_HORIZONTAL -> (available - rowWidth) / 2
                else -> 0
            }
            row.forEach { child ->
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left += child.measuredWidth + childSpacing
            }
            // Rows are stacked with no vertical spacing, and each row is as tall as its tallest
            // child.
            top += row.maxOf { it.measuredHeight }
        }
    }

    private fun rows(available: Int): List<List<View>> {
        val rows = mutableListOf<MutableList<View>>()
        var rowWidth = 0
        visibleChildren().forEach { child ->
            val row = rows.lastOrNull()
            // The first child always opens a row. After that, a new row starts whenever the child
            // would overflow, so an over-wide child also gets a row of its own.
            if (row == null || rowWidth + childSpacing + child.measuredWidth > available) {
                rows += mutableListOf(child)
                rowWidth = child.measuredWidth
            } else {
                row += child
                rowWidth += childSpacing + child.measuredWidth
            }
        }
        return rows
    }

    /**
     * GONE children take no space in either pass, while INVISIBLE ones still do.
     */
    private fun visibleChildren(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
}
