package eu.welsalor.mobile.view.storesearchview.internal

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx

/**
 * Keeps the store rows apart: every row but the first gets a gap above it.
 */
internal class StoreListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = 8.dpToPx()
        }
    }
}
