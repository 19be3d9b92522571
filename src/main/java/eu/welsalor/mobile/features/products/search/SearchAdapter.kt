/*
 * Feeds a mixed list of header and result items to a RecyclerView. Each item's subtype picks a
 * layout id as its view type, that id picks which holder is inflated, and binding forwards the
 * item to that holder. Only result cards receive the click listener given to the constructor.
 */
package eu.welsalor.mobile.features.products.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.features.products.ProductsLayoutIds
import eu.welsalor.mobile.features.products.databinding.ProductsCardBinding
import eu.welsalor.mobile.features.products.databinding.ProductsTextItemBinding

internal class SearchAdapter(
    private val onItemClickListener: (position: Int, SearchItem.Result) -> Unit,
) : ListAdapter<SearchItem, ItemViewHolder<SearchItem>>(SearchItemDiffCallback) {

    /**
     * The sealed class makes this when exhaustive, so a new subtype fails to compile until it gets
     * a layout here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SearchItem.Header -> ProductsLayoutIds.layoutProductsItem
            is SearchItem.Result -> ProductsLayoutIds.layoutProductsCard
        }

    /**
     * The position is passed along so result cards can report it on tap.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<SearchItem>, position: Int) {
        holder.bind(position, getItem(position))
    }

    // Each holder only ever receives items of the type its view type was created for.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<SearchItem> =
        when (viewType) {

            // The header layout id yields a text holder. Inflating with attach set to false lets
            // RecyclerView add the view itself.
            ProductsLayoutIds.layoutProductsItem ->
                HeaderViewHolder(
                    binding = ProductsTextItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                ) as ItemViewHolder<SearchItem>

            ProductsLayoutIds.layoutProductsCard ->
                ResultViewHolder(
                    binding = ProductsCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onItemClickListener = onItemClickListener,
                ) as ItemViewHolder<SearchItem>

            else -> throw AssertionError("Invalid viewType: $viewType")
        }
}
