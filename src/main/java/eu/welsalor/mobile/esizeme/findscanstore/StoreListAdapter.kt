/*
 * Feeds StoreItem lists into a RecyclerView, inflating one button row per store and passing both
 * click callbacks to each view holder. DiffUtil compares submitted lists so that only changed rows
 * are rebound.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.esizeme.databinding.ButtonRowBinding

internal class StoreListAdapter(
    private val onStoreClickListener: (StoreItem) -> Unit,
    private val onNavigateToClickListener: (StoreItem) -> Unit,
) : ListAdapter<StoreItem, StoreViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ButtonRowBinding.inflate(inflater, parent, false)
        return StoreViewHolder(binding, onStoreClickListener, onNavigateToClickListener)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<StoreItem>() {
        override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            // Identity rests on the store id, so a store whose other fields change counts as the
            // same row and is updated in place.
            return oldItem.store.id == newItem.store.id
        }

        override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            return oldItem == newItem
        }
    }
}
