/*
 * Binds a text-only list item to a RecyclerView row by handing the content straight to the wrapped
 * ListItemView, which does all the rendering.
 */
package eu.welsalor.mobile.ui.view.listitemrecyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView

class ListItemViewHolder(
    private val listItemView: ListItemView,
) : RecyclerView.ViewHolder(listItemView) {

    fun bind(item: ListItemContent.TextOnly) {
        listItemView.setItem(item = item)
    }
}
