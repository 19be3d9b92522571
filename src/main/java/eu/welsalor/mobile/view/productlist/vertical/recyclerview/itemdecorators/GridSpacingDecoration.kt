/*
 * Spaces a two-column grid by the parity of the adapter position. Even positions form the left
 * column, with 16dp outside and 8dp inside; odd positions form the right column with the same
 * insets mirrored, so the columns sit 16dp apart, like the edges. Positions 0 and 1 form the first
 * row and get no top inset. Other rows get an 8dp top inset, which with the 8dp bottom inset of
 * the row above makes a 16dp gap.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    private fun applyOffsets(
        parent: RecyclerView,
        view: View,
        outRect: Rect,
    ) {
        val left = if (isEvenColumn(parent, view)) 16.dpToPx() else 8.dpToPx()
        val right = if (isEvenColumn(parent, view)) 8.dpToPx() else 16.dpToPx()
        val top = if (isFirstRow(parent, view)) 0 else 8.dpToPx()
        val bottom = 8.dpToPx()

        outRect.set(left, top, right, bottom)
    }

    private fun isEvenPosition(position: Int) = position % 2 == 0

    private fun isFirstRow(
        parent: RecyclerView,
        view: View,
    ): Boolean {
        val firstRowItems = mutableSetOf<Int>().apply {
            add(0)
            add(1)
        }

        val currentItemPosition = parent.getChildAdapterPosition(view)

        return currentItemPosition in firstRowItems
    }

    private fun isEvenColumn(
        parent: RecyclerView,
        view: View,
    ): Boolean {
        // Position 3 is odd, giving left 8dp, right 16dp and top 8dp. NO_POSITION (-1) also counts
        // as odd, since -1 % 2 is -1.
        val currentItemPosition = parent.getChildAdapterPosition(view)

        return isEvenPosition(currentItemPosition)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        applyOffsets(parent, view, outRect)
    }
}
