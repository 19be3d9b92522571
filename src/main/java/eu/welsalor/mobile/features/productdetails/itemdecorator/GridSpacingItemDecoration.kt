package eu.welsalor.mobile.features.productdetails.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the cells of a grid: [horizontalSpacing] pixels between columns and
 * [verticalSpacing] pixels between rows, none at the outer edges.
 */
class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each column gives up an equal share of the gaps, so all cells keep the same width.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
