/*
 * Shows the stores for a product in a RecyclerView. The ListAdapter diffs each submitted list with
 * StoreDiffCallback and inflates a TextPanelBinding for each row. It passes each row's item to
 * StoreViewHolder.bind and gives every holder the same onStoreClick callback, so a tapped row
 * reports its own store.
 */
package eu.welsalor.mobile.features.productdetails.findstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.features.productdetails.databinding.TextPanelBinding

class StoreAdapter(
    private val onStoreClick: (StoreWithSizeAvailability) -> Unit
) : ListAdapter<StoreWithSizeAvailability, StoreViewHolder>(
    StoreDiffCallback
) {

    override fun onBindViewHolder(
        holder: StoreViewHolder,
        position: Int
    ) {
        holder.bind(
            item = getItem(position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets matching layout params.
        val binding = TextPanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)

        return StoreViewHolder(
            binding = binding,
            onStoreClick = onStoreClick
        )
    }

    private object StoreDiffCallback :
        DiffUtil.ItemCallback<StoreWithSizeAvailability>() {
        override fun areContentsTheSame(
            oldItem: StoreWithSizeAvailability,
            newItem: StoreWithSizeAvailability
        ): Boolean = oldItem == newItem

        /**
         * Rows match by store id, so a store whose availability changes is updated in place
         * instead of being removed and re-inserted.
         */
        override fun areItemsTheSame(
            oldItem: StoreWithSizeAvailability,
            newItem: StoreWithSizeAvailability
        ): Boolean = oldItem.store.id == newItem.store.id
    }
}
