package eu.welsalor.mobile.ui.view.common.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] for a vertical list: [horizontalSpacing] pixels on both sides of
 * every item and [verticalSpacing] pixels between two items.
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        outRect.set(horizontalSpacing, if (isFirstItem) 0 else verticalSpacing, horizontalSpacing, 0)
    }
}
