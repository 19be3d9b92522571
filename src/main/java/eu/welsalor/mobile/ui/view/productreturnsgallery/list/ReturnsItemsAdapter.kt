/*
 * Adapter for the returns list: it keeps the current items, creates a padded ReturnsItemView for
 * each holder, and binds rows by position. The whole list is swapped in through submitItems.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx

class ReturnsItemsAdapter : RecyclerView.Adapter<ReturnsItemViewHolder>() {

    private var items: List<ReturnsItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnsItemViewHolder {
        // viewType is ignored, so every row uses the same view type, padded by 16dp on each side.
        val itemView = ReturnsItemView(parent.context)
        itemView.setPaddingRelative(
            16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx()
        )
        return ReturnsItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReturnsItemViewHolder, position: Int) {
        // position runs from zero to one less than getItemCount, so it always indexes within the
        // current list.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<ReturnsItem>) {
        // Replaces the whole list and redraws every row, with no per-item diffing.
        this.items = items
        notifyDataSetChanged()
    }
}
