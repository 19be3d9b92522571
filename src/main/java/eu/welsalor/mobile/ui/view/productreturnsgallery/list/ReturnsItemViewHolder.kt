/*
 * Wraps one ReturnsItemView so RecyclerView can reuse it, forwarding each bound item to that view.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.list

import androidx.recyclerview.widget.RecyclerView

class ReturnsItemViewHolder(private val view: ReturnsItemView) :
    RecyclerView.ViewHolder(view) {

    fun bind(item: ReturnsItem) {
        view.setItem(item)
    }
}
