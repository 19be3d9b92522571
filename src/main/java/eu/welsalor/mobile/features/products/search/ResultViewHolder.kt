/*
 * Displays a result item as a card with its name and count, and reports card taps to a listener
 * that the adapter supplies. Each tap passes the position and item from the latest bind.
 */
package eu.welsalor.mobile.features.products.search

import android.view.View
import eu.welsalor.mobile.features.products.databinding.ProductsCardBinding

/**
 * Viewholder specifically for [SearchItem.Result]s.
 */
internal class ResultViewHolder(
    private val binding: ProductsCardBinding,
    private val onItemClickListener: (position: Int, SearchItem.Result) -> Unit,
) : ItemViewHolder<SearchItem.Result>(binding.root) {

    /**
     * Holds the last bound item, so a tap after recycling reports what the holder currently shows.
     */
    private var selectedItem: SearchItem.Result? = null

    private fun onItemClick(position: Int, view: View) {
        selectedItem?.let { onItemClickListener.invoke(position, it) }
    }

    override fun bind(position: Int, item: SearchItem.Result) {
        selectedItem = item
        with(binding) {
            cardContainer.setOnClickListener { onItemClick(position, it) }
            headerTitle.text = item.name
            countText.text = item.count.toString()
        }
    }
}
