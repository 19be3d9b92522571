/*
 * Supplies scan-choice rows to a RecyclerView. Submitted lists are diffed by ItemDiffCallback.
 * Each row is inflated from ImageTextItemBinding and wrapped in a ScanChoiceViewHolder, and each
 * bind hands the holder the callback that receives a tapped row's ScanId.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.databinding.ImageTextItemBinding

internal class ScanChoiceAdapter(private val onSelectedItemChanged: (ScanId) -> Unit) :
    ListAdapter<ScanChoiceItem, ScanChoiceViewHolder>(ItemDiffCallback) {

    override fun onBindViewHolder(holder: ScanChoiceViewHolder, position: Int) {
        holder.bind(getItem(position), onSelectedItemChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ImageTextItemBinding.inflate(
            inflater,
            parent,
            false,
        ).let(::ScanChoiceViewHolder)
    }

    private object ItemDiffCallback : DiffUtil.ItemCallback<ScanChoiceItem>() {
        override fun areItemsTheSame(oldItem: ScanChoiceItem, newItem: ScanChoiceItem): Boolean {
            // Rows count as the same entry when their ScanId values match, even if their name or
            // isChosen differ.
            return oldItem.scanId.value == newItem.scanId.value
        }

        override fun areContentsTheSame(oldItem: ScanChoiceItem, newItem: ScanChoiceItem): Boolean {
            // Uses data-class equality over name, scanId and isChosen, so flipping isChosen on an
            // existing scan rebinds only that row.
            return oldItem == newItem
        }
    }

}
