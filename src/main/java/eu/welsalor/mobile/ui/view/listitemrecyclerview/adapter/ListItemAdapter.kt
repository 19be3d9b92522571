package eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListType

/**
 * An abstract class [ListItemAdapter] used in [RecyclerView]s extending
 * [eu.welsalor.mobile.ui.view.listitemrecyclerview.ListItemRecyclerView].
 *
 * It uses an inner [ListType] that determines the types of the ViewHolders and the way
 * they are created and bound. The [I] param determines the type of [ListItemContent]
 * Objects that are contained in [items] list.
 *
 * @param V The type of [View] to be displayed inside ViewHolders.
 * @param I The ViewHolder item, the one with which the ViewAdapter is initialized.
 */
abstract class ListItemAdapter<V : View, I : ListItemContent>(
    private val areDividersVisible: Boolean,
    private val listType: ListType<V, I>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until setItems is called.
     */
    private var items = listOf<I>()

    fun setItems(items: List<I>) {
        // The list is stored without copying, so later changes by the caller are not shown until
        // notified again.
        this.items = items
        // Every row is rebound with no diffing or animation.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        listType.bindViewHolder(holder, items[position])
    }

    /**
     * viewType is ignored: all rows share one holder type from listType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        listType.createViewHolder(parent, areDividersVisible)
}
