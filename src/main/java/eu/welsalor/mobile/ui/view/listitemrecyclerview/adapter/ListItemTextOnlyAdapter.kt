package eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter

import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListType

/**
 * The type of [RecyclerView.Adapter] which holds items of type [ListItemContent.TextOnly].
 */
class ListItemTextOnlyAdapter(areDividersVisible: Boolean) : ListItemAdapter<ListItemView, ListItemContent.TextOnly>(
    areDividersVisible = areDividersVisible,
    listType = ListType.ListItemType
)
