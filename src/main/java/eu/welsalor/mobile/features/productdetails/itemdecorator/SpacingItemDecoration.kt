/*
 * Spaces the items of a RecyclerView. Every item gets 4 dp above and below and horizontalPadding
 * on both sides. The outer side of the first and last items gets 16 dp instead. Each view's bucket
 * comes from its layout position and the adapter's item count; horizontalPadding is applied as raw
 * pixels.
 */
package eu.welsalor.mobile.features.productdetails.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx

class SpacingItemDecoration(
    private val horizontalPadding: Int
) : RecyclerView.ItemDecoration() {

    private val edgeSpacing = 16.dpToPx()

    private val verticalSpacing = 4.dpToPx()

    private fun getItemPosition(parent: RecyclerView, view: View): ItemPosition {
        // A one-item list hits position 0 first, so it counts as First: 16 dp on the left and
        // horizontalPadding on the right.
        val position = parent.getChildLayoutPosition(view)
        return when {
            (position == 0) -> ItemPosition.First
            (position == (parent.adapter?.itemCount?.minus(1))) -> ItemPosition.Last
            else -> ItemPosition.Middle
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = getItemPosition(parent, view)
        when  {
            itemPosition == ItemPosition.First -> outRect.set(edgeSpacing, verticalSpacing, horizontalPadding, verticalSpacing)
            itemPosition == ItemPosition.Last -> outRect.set(horizontalPadding, verticalSpacing, edgeSpacing, verticalSpacing)
            else -> outRect.set(horizontalPadding, verticalSpacing, horizontalPadding, verticalSpacing)
        }
    }

    enum class ItemPosition {
        First,
        Last,
        Middle
    }
}
