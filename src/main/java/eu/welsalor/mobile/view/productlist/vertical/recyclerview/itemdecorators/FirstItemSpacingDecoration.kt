/*
 * Gives every list item 16dp side insets and an 8dp bottom inset. It also adds an 8dp top inset,
 * except at adapter position 0, which gets none, so consecutive items sit 16dp apart.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx

object FirstItemSpacingDecoration : RecyclerView.ItemDecoration() {
    private fun applyOffsets(
        parent: RecyclerView,
        view: View,
        outRect: Rect,
    ) {
        val left = 16.dpToPx()
        val right = 16.dpToPx()
        val top = if (isFirstItem(parent, view)) 0 else 8.dpToPx()
        val bottom = 8.dpToPx()

        outRect.set(left, top, right, bottom)
    }

    private fun isFirstItem(
        parent: RecyclerView,
        view: View,
    ): Boolean {
        // A view without an adapter position gives NO_POSITION (-1), so it is treated as not
        // first.
        val reverseColumn = parent.getChildAdapterPosition(view) == 0

        return reverseColumn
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
