package eu.welsalor.mobile.features.modularview.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView ItemDecoration that reserves space above each item and fills it
 * with colored segments of varying heights.
 */
abstract class SectionDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * These objects are reused across draws, so no allocation happens inside onDraw.
     */
    private val childBounds = Rect()
    private val segmentBounds = Rect()
    private val dividerPaint = Paint()

    /**
     * Provides the height reserved above the item for its divider section.
     *
     * @param index The position of the item in the adapter
     * @return The total height in pixels to be allocated for the section divider
     */
    abstract fun getSegmentHeight(index: Int): Int

    /**
     * Provides the segments (colored bands) for each item's divider section.
     *
     * Segments are drawn from top to bottom, starting at the top of the item's decorated bounds.
     *
     * @param index The position of the item in the adapter
     * @return A list of [DecorationSegment] objects defining each segment's height and color from top to bottom
     */
    abstract fun getSegments(index: Int): List<DecorationSegment>

    private fun drawSegments(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding, bands span only the area inside the padding, and the clip keeps them
        // off it. Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index == RecyclerView.NO_POSITION) {
                continue
            }

            // Decorated bounds include the top offset from getItemOffsets, so childBounds.top is
            // the top of the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, childBounds)

            var currentTop = childBounds.top
            // Bands stack downward from that top. For example, heights 16 and 32 starting at 100
            // draw 100–116 and then 116–148.
            getSegments(index).forEach { segment ->
                val currentBottom = currentTop + segment.height
                segmentBounds.let { bounds ->
                    bounds.left = left
                    bounds.top = currentTop
                    bounds.right = right
                    bounds.bottom = currentBottom
                }
                dividerPaint.color = segment.color
                canvas.drawRect(segmentBounds, dividerPaint)
                currentTop = currentBottom
            }
        }

        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views that are GONE reserve no space.
        if (view.visibility == View.GONE) return
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return
        outRect.top = getSegmentHeight(itemPosition)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager nothing is laid out, so there is nothing to draw.
        if (parent.layoutManager == null) {
            return
        }
        drawSegments(c, parent)
    }
}
