/*
 * Thumbnail row that keeps the bound scan and passes it to onScanClick when the row is tapped;
 * bind sets no view content.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.view.View
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartThumbnailBinding

class SelectedEsizeMeScanViewHolder internal constructor(
    private val binding: AddToCartThumbnailBinding,
    private val onScanClick: (EsizeMeScan) -> Unit,
) : EsizeMeViewHolder<EsizeMeListItem.SelectedEsizeMeScan>(binding.root) {

    /**
     * Null until the first bind, so a tap before then is ignored.
     */
    private var selectedScan: EsizeMeScan? = null

    init {
        binding.root.setOnClickListener { onRootClick(it) }
    }

    private fun onRootClick(view: View) {
        selectedScan?.also { onScanClick(it) }
    }

    override fun bind(item: EsizeMeListItem.SelectedEsizeMeScan) {
        this.selectedScan = item.scan
    }
}
