/*
 * Binds text-and-stickers content to a RecyclerView row; bind passes each item to the wrapped
 * ListItemWithStickersView, so the holder keeps no state beyond that view.
 */
package eu.welsalor.mobile.ui.view.listitemrecyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithStickersView

class ListItemWithStickersViewHolder(
    private val listItemWithStickersView: ListItemWithStickersView,
) : RecyclerView.ViewHolder(listItemWithStickersView) {

    fun bind(item: ListItemContent.TextAndStickers) {
        listItemWithStickersView.setItem(item = item)
    }
}
