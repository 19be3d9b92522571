/*
 * Shows ListItemContent.TextOnly items as ListItemView rows, with setItems forwarding lists to the
 * adapter built below.
 */
package eu.welsalor.mobile.ui.view.listitemrecyclerview

import android.content.Context
import android.util.AttributeSet
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView
import eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter.ListItemTextOnlyAdapter

/**
 * The type [RecyclerView] with an [adapter] of type [ListItemTextOnlyAdapter].
 */
class ListItemTextOnlyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : ListItemRecyclerView<ListItemView, ListItemContent.TextOnly>(context, attrs, defStyleAttr) {
    /**
     * Called from the base init with the XML divider flag, false when unset, before this class is
     * initialized, so it must use only its argument.
     */
    override fun createAdapter(areDividersVisible: Boolean) =
        ListItemTextOnlyAdapter(areDividersVisible)
}
