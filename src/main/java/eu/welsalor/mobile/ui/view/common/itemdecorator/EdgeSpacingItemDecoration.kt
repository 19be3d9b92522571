package eu.welsalor.mobile.ui.view.common.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] that adds [top] pixels above the first item and [bottom] pixels
 * below the last item of a vertical list.
 */
class EdgeSpacingItemDecoration(
    private val top: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = top
        if (position == state.itemCount - 1) outRect.bottom = bottom
    }
}
