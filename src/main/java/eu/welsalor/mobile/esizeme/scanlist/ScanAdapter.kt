/*
 * RecyclerView adapter that inflates one ListItemBinding per row and binds each ScanItem through
 * ScanViewHolder. The action provider is handed to each holder without being called, so the
 * current ScanActions is fetched only when a menu entry is chosen. ScanDiffCallback decides which
 * rows change on submitList.
 */
package eu.welsalor.mobile.esizeme.scanlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.esizeme.ScanItem
import eu.welsalor.mobile.esizeme.databinding.ListItemBinding

class ScanAdapter(
    private val delegateProvider: () -> ScanActions,
) : ListAdapter<ScanItem, ScanViewHolder>(ScanDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScanViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScanViewHolder(binding, delegateProvider)
    }

    override fun onBindViewHolder(
        holder: ScanViewHolder,
        position: Int,
    ) {
        val scan = getItem(position)
        holder.bind(scan)
    }

    private object ScanDiffCallback : DiffUtil.ItemCallback<ScanItem>() {
        /**
         * Identity is whole-value equality, so any field change reads to DiffUtil as a removal
         * plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: ScanItem,
            newItem: ScanItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ScanItem,
            newItem: ScanItem,
        ): Boolean = oldItem == newItem
    }
}
