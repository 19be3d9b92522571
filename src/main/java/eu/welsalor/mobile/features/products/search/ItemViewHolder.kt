package eu.welsalor.mobile.features.products.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Viewholder for [SearchItem]s.
 */
internal abstract class ItemViewHolder<in T : SearchItem> (private val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    /**
     * Binds [item] to the [ItemViewHolder].
     */
    abstract fun bind(position: Int, item: T)
}
