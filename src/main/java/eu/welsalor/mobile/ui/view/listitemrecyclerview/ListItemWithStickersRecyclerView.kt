/*
 * Shows ListItemContent.TextAndStickers items as ListItemWithStickersView rows, built and bound
 * through ListType.ListItemWithStickersType.
 */
package eu.welsalor.mobile.ui.view.listitemrecyclerview

import android.content.Context
import android.util.AttributeSet
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithStickersView
import eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter.ListItemWithStickersAdapter

/**
 * The type of [RecyclerView] with an [adapter] of type [ListItemWithStickersAdapter].
 */
class ListItemWithStickersRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : ListItemRecyclerView<ListItemWithStickersView, ListItemContent.TextAndStickers>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * The flag sets row padding: 16dp top and bottom when true, 8dp otherwise; this runs inside
     * the base init, so it may use only its argument.
     */
    override fun createAdapter(areDividersVisible: Boolean) =
        ListItemWithStickersAdapter(areDividersVisible)
}
