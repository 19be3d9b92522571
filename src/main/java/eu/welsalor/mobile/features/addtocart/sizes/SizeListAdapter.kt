/*
 * Feeds size rows into a RecyclerView: each row inflates the footer binding into a SizeViewHolder,
 * which renders the item on bind and forwards clicks to the callback given here.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import eu.welsalor.mobile.features.addtocart.databinding.AddToCartFooterBinding

internal class SizeListAdapter(
    private val onProductSizeSelected: (SizeListItem) -> Unit
) : ListAdapter<SizeListItem, SizeViewHolder>(SizeListItem.SizeListItemDiffCallback) {

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int): Unit = holder.bind(getItem(position), onProductSizeSelected)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SizeViewHolder(
        binding = AddToCartFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
