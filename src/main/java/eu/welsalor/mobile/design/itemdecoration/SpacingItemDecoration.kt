/*
 * Gives RecyclerView items horizontal spacing through item offsets, adding leading space only
 * before the first adapter item.
 */
package eu.welsalor.mobile.design.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        /* every item gets trailing spacing, the first item also gets leading spacing */
        applySpacing(parent, view, outRect)
    }

    private fun applySpacing(parent: RecyclerView, view: View, outRect: Rect) {
        // With spacing 16, position 0 gets left 16 and right 16, and each later item gets left 0
        // and right 16, so every gap is 16 wide. A view with no adapter position returns -1 and is
        // treated as not first.
        outRect.set(if (isFirstItem(parent, view)) horizontalSpacing else 0, 0, horizontalSpacing, 0)
    }

    private fun isFirstItem(parent: RecyclerView, view: View): Boolean {
        return parent.getChildAdapterPosition(view) == 0
    }
}
