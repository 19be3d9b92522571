/*
 * Shows a header item's title in the inflated text layout. The adapter creates it for header view
 * types and binds each header to it.
 */
package eu.welsalor.mobile.features.products.search

import eu.welsalor.mobile.features.products.databinding.ProductsTextItemBinding

/**
 * Viewholder specifically for [SearchItem.Header]s.
 */
internal class HeaderViewHolder(
    private val binding: ProductsTextItemBinding,
) : ItemViewHolder<SearchItem.Header>(binding.root) {

    override fun bind(position: Int, item: SearchItem.Header) {
        with(binding) {
            textView.text = item.title
        }
    }
}
