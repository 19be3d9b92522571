/*
 * Binds one scan-choice row: the image shows only for the chosen item, and tapping the row reports
 * its ScanId.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.databinding.ImageTextItemBinding

class ScanChoiceViewHolder(
    private val binding: ImageTextItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ScanChoiceItem, onSelectedItemChanged: (ScanId) -> Unit) {
        binding.image.isVisible = item.isChosen
        binding.text.text = item.name
        // The listener is replaced on every bind, so a recycled row reports its current item.
        binding.root.setOnClickListener { onSelectedItemChanged(item.scanId) }
    }

}
