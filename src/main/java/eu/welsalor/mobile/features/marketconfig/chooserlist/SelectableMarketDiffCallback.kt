package eu.welsalor.mobile.features.marketconfig.chooserlist

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same item while it shows the same market; a change of selection rebinds it.
 */
object SelectableMarketDiffCallback : DiffUtil.ItemCallback<SelectableMarket>() {
    override fun areItemsTheSame(oldItem: SelectableMarket, newItem: SelectableMarket): Boolean =
        oldItem.market == newItem.market

    override fun areContentsTheSame(oldItem: SelectableMarket, newItem: SelectableMarket): Boolean =
        oldItem == newItem
}
