package eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter

import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithStickersView
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListType

/**
 * The type of [RecyclerView.Adapter] which holds items of type [ListItemContent.TextAndStickers].
 */
class ListItemWithStickersAdapter(areDividersVisible: Boolean) : ListItemAdapter<ListItemWithStickersView, ListItemContent.TextAndStickers>(
    areDividersVisible = areDividersVisible,
    listType = ListType.ListItemWithStickersType
)
