/*
 * Shows saved transport addresses as radio rows in a list adapter that diffs items through
 * AddressItemCallback. Each created holder gets its own view model built from the market config
 * store, so binding only pushes the item into that view model. Clicks go back through the one
 * listener shared by every row.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.databinding.StickerRadioBinding
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

internal class SelectableAddressAdapter(
    private val onAddressClickListener: (selectableAddress: SelectableSavedTransportAddress) -> Unit,
    private val marketConfigStore: MarketConfigStore,
) : ListAdapter<SelectableSavedTransportAddress, SelectableAddressViewHolder>(AddressItemCallback) {

    override fun onBindViewHolder(holder: SelectableAddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = StickerRadioBinding.inflate(layoutInflater, parent, false)
        // One view model per holder, reused for whatever item the holder is bound to later.
        val viewModel = SelectableSavedTransportAddressViewModel(marketConfigStore)
        return SelectableAddressViewHolder(
            binding,
            onAddressClickListener,
            viewModel,
        )
    }
}
