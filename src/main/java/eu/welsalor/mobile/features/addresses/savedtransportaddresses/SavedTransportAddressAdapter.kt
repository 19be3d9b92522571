/*
 * Shows saved transport addresses in a RecyclerView and reports taps back through a callback. Each
 * row gets its own view holder and its own view model, built from the shared market config store.
 * Binding a row pushes the address into that view model, and the row's views update from its
 * LiveData. The diff callback decides which rows are moved and which are redrawn.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.features.addresses.databinding.ItemAddressBinding

internal class SavedTransportAddressAdapter(
    private val onAddressClickListener: (SavedTransportAddress) -> Unit,
    private val marketConfigStore: MarketConfigStore,
) : ListAdapter<SavedTransportAddress, SavedTransportAddressViewHolder>(DiffCallback) {
    override fun onBindViewHolder(
        holder: SavedTransportAddressViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SavedTransportAddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemAddressBinding.inflate(
                inflater,
                parent,
                false,
            )

        // A fresh view model per holder keeps each row's state separate; recycled holders reuse
        // theirs and just receive a new address.
        val viewModel = SavedTransportAddressViewModel(marketConfigStore)
        val holder =
            SavedTransportAddressViewHolder(
                onAddressClickListener,
                viewModel,
                binding,
            )

        return holder
    }

    private object DiffCallback : DiffUtil.ItemCallback<SavedTransportAddress>() {
        /**
         * Full equality decides redraw: same id but any changed field rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: SavedTransportAddress,
            newItem: SavedTransportAddress,
        ): Boolean = oldItem == newItem

        /**
         * Rows are the same item when ids match, so an edited address keeps its row.
         */
        override fun areItemsTheSame(
            oldItem: SavedTransportAddress,
            newItem: SavedTransportAddress,
        ): Boolean = oldItem.id == newItem.id
    }
}
