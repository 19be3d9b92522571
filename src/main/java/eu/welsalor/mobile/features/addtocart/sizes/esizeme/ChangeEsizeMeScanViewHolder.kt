/*
 * Shows one scan's name in an item row and passes the bound scan to onChangeClick when the row is
 * tapped.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.view.View
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartItemBinding

class ChangeEsizeMeScanViewHolder internal constructor(
    private val binding: AddToCartItemBinding,
    private val onChangeClick: (EsizeMeScan) -> Unit,
) : EsizeMeViewHolder<EsizeMeListItem.ChangeEsizeMeScan>(binding.root) {

    /**
     * Stays null until the first bind, so a tap before binding calls nothing.
     */
    private var selectedScan: EsizeMeScan? = null

    init {
        binding.root.setOnClickListener { onRootClick(it) }
    }

    private fun onRootClick(view: View) {
        selectedScan?.also { onChangeClick(it) }
    }

    /**
     * A recycled holder is bound again, so replacing the scan here makes later taps report the
     * scan now shown.
     */
    override fun bind(item: EsizeMeListItem.ChangeEsizeMeScan) {
        this.selectedScan = item.scan
        binding.productTitle.text = item.scan.name
    }
}
