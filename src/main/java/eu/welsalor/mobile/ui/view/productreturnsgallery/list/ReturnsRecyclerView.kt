/*
 * RecyclerView that sets itself up as a vertical list with a ReturnsItemsAdapter and dividers, and
 * passes new item lists to that adapter.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.itemdecoration.addDivider

class ReturnsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // LinearLayoutManager defaults to vertical orientation.
        layoutManager = LinearLayoutManager(context)
        adapter = ReturnsItemsAdapter()
        addDivider()
    }

    /**
     * The cast only holds while the adapter is still the ReturnsItemsAdapter set in init; any
     * other adapter makes it throw ClassCastException.
     */
    fun setItems(items: List<ReturnsItem>) {
        (adapter as ReturnsItemsAdapter).submitItems(items)
    }
}
